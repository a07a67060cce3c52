/*
 * Binds the client to one server URI with the 6455 draft and writes every connection event to the
 * Android log under one tag; errors go to the error level with their stack trace.
 */
package com.telrero.jushouhuo.farmer.websocket;

import android.util.Log;

import java.net.URI;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.handshake.ServerHandshake;

/**
 * The app's websocket client (RFC 6455). NotifyService subclasses it to handle the messages; the
 * callbacks here only log.
 */
public class JWebSocketClient extends WebSocketClient {

    public JWebSocketClient(URI serverUri) {
        super(serverUri, new Draft_6455());
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        Log.d("JWebSocketClient", "onOpen()");
    }

    @Override
    public void onMessage(String message) {
        // The message text itself is not logged.
        Log.d("JWebSocketClient", "onMessage()");
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        // The close code and reason are logged; whether the close came from the server is not.
        Log.d("JWebSocketClient", "onClose() code=" + code + " reason=" + reason);
    }

    @Override
    public void onError(Exception ex) {
        Log.e("JWebSocketClient", "onError()", ex);
    }
}
