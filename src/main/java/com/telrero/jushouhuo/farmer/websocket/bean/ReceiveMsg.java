package com.telrero.jushouhuo.farmer.websocket.bean;

/**
 * A message from the websocket: its type ("init", "ping", "receiveAnOrder", "haveArrived") and,
 * for "init", the client id to bind.
 */
public class ReceiveMsg {

    private String type;
    /**
     * Read for "init" messages; a message without this key leaves it null.
     */
    private String client_id;

    public String getType() {
        return type;
    }

    public String getClient_id() {
        return client_id;
    }
}
