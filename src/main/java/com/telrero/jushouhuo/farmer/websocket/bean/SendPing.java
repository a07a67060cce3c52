package com.telrero.jushouhuo.farmer.websocket.bean;

/**
 * The "pong" sent over the websocket with the position, user type and user id.
 */
public class SendPing {

    /**
     * The caller sets "pong" here when answering a ping.
     */
    private String type;
    /**
     * Coordinates go as text, so the caller fixes their precision when converting.
     */
    private String latitude;
    private String longitude;
    private String user_type;
    private String user_id;

    public void setType(String type) {
        this.type = type;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
