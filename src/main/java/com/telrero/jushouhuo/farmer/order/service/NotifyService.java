/*
 * Keeps a websocket link to the message server while the service runs, parses each incoming JSON
 * message into a ReceiveMsg and posts it to EventBus, and sends a heartbeat every ten seconds.
 * onCreate starts the heartbeat loop on a Handler, and onStartCommand builds the client and
 * connects it on a background thread. On each tick the heartbeat either reconnects a closed client
 * or sends a serialized SendPing carrying location, platform and the stored user id, then
 * schedules itself again. Components that bind get the instance through LocalBinder and can call
 * sendMsg.
 */
package com.telrero.jushouhuo.farmer.order.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.telrero.jushouhuo.farmer.R;
import com.telrero.jushouhuo.farmer.websocket.JWebSocketClient;
import com.telrero.jushouhuo.farmer.websocket.bean.ReceiveMsg;
import com.telrero.jushouhuo.farmer.websocket.bean.SendPing;
import com.telrero.jushouhuo.libbase.network.BaseContent;
import com.telrero.jushouhuo.libbase.utils.SvrConf;

import java.net.URI;

import org.greenrobot.eventbus.EventBus;
import org.java_websocket.enums.ReadyState;
import org.java_websocket.handshake.ServerHandshake;

public class NotifyService extends Service {

    public class LocalBinder extends Binder {
        public NotifyService getService() {
            return NotifyService.this;
        }
    }

    public JWebSocketClient client;
    /**
     * Overwritten by each incoming message, so it holds only the most recent one.
     */
    private ReceiveMsg receiveMsg = new ReceiveMsg();
    /**
     * One object is reused for every heartbeat, and all its fields are set again on each tick.
     */
    private SendPing sendPing = new SendPing();
    private final IBinder mBinder = new LocalBinder();
    /**
     * Built with no Looper argument, so it uses the thread that creates the service, which is the
     * main thread, and heartbeats run there.
     */
    private Handler mHandler = new Handler();
    // 心跳间隔时间
    private static final long HEART_BEAT_RATE = 10 * 1000;

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //开启心跳检测
        mHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // A sticky restart after the system ended the service brings no intent.
        String userId = intent == null ? null : intent.getStringExtra("userId");
        initSocketClient(userId); //初始化socket
        // START_STICKY asks the system to recreate the service after its process is killed.
        return START_STICKY;
    }

    /**
     * Shows a low-importance notification with the message as expandable text and moves the
     * service to the foreground. From Android O on, the "important" channel must exist before it
     * is used, and creating it again does not add a second one.
     */
    private void sendMessage(String msg) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ONE_ID = "important";
            String CHANNEL_ONE_NAME = "Important";

            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ONE_ID,
                    CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_LOW);
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(notificationChannel);
        }
        NotificationCompat.Builder notification = new NotificationCompat.Builder(this, "important")
                .setContentTitle("新消息")
                .setAutoCancel(false)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(msg))
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.ic_launcher);

        // The fixed id 16 means each call replaces the earlier notification instead of adding
        // another.
        startForeground(16, notification.build());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Heartbeats stop first, so that none runs against the client while it is closed and
        // cleared.
        mHandler.removeCallbacks(heartBeatRunnable);
        try {
            client.close();
            client = null;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 初始化websocket连接
     */
    private void initSocketClient(String userId) {
        // A second start replaces the link, so the earlier one is closed first. The socket is
        // encrypted (wss) whenever the API is (https).
        if (client != null) {
            client.close();
        }
        URI uri = URI.create((BaseContent.mBaseUrl.startsWith("https") ? "wss://" : "ws://") + BaseContent.Ws_Host + ":" + SvrConf.mrsPort);
        client = new JWebSocketClient(uri) {
            @Override
            public void onMessage(String message) {
                Log.e("cj", "长链接收到的消息：" + message);
                // The parsed object goes to every EventBus subscriber of ReceiveMsg, on the
                // socket's thread.
                receiveMsg = GsonUtils.fromJson(message, ReceiveMsg.class);
                EventBus.getDefault().post(receiveMsg);
            }

            @Override
            public void onOpen(ServerHandshake handshakedata) {
                // Calling super keeps the base client's own open handling before this log line.
                super.onOpen(handshakedata);
                Log.d("cj", "websocket连接成功");
            }
        };
        connect();
    }

    /**
     * 连接websocket
     */
    private void connect() {
        // A new thread is used for each call because connectBlocking waits for the handshake, and
        // onStartCommand runs on the main thread.
        new Thread() {
            @Override
            public void run() {
                try {
                    //connectBlocking多出一个等待操作，会先连接再发送，否则未连接发送会报错
                    client.connectBlocking();
                } catch (InterruptedException e) {
                    // An interruption is only logged, and nothing retries here.
                    e.printStackTrace();
                }
            }
        }.start();

    }

    /**
     * 发送消息
     */
    public void sendMsg(String msg) {
        // A message is sent only when a client exists and is OPEN. Otherwise it is dropped, and a
        // log line is written only in the not-open case.
        if (null != client) {
            if (client.getReadyState().equals(ReadyState.OPEN)) {
                Log.d("cj", "发送的消息：" + msg);
                client.send(msg);
            } else {
                Log.d("cj", "!OPEN");
            }
        }
    }

    /**
     * 开启重连
     */
    private void reconnectWs() {
        // This does not end the loop, because the running heartbeat schedules itself again after
        // this method returns.
        mHandler.removeCallbacks(heartBeatRunnable);
        // reconnectBlocking waits for the new handshake, so it runs on its own thread instead of
        // on the Handler's thread.
        new Thread() {
            @Override
            public void run() {
                try {
                    Log.d("cj", "开启重连");
                    client.reconnectBlocking();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * 心跳检测
     */
    private Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            // Before initSocketClient has created a client, a tick does nothing but schedule the
            // next one.
            if (client != null) {
                if (client.isClosed()) {
                    reconnectWs();
                } else {
                    sendPing.setType("pong");
                    // When Longitude is exactly the text "0.000000", both coordinates are sent as
                    // empty strings.
                    if (!SvrConf.Longitude.equals("0.000000")) {
                        sendPing.setLatitude(SvrConf.Latitude + "");
                        sendPing.setLongitude(SvrConf.Longitude + "");

                    } else {
                        sendPing.setLatitude("");
                        sendPing.setLongitude("");

                    }
                    sendPing.setUser_type(BaseContent.getPlatform());
                    // The user id is read from shared preferences on every tick, so a changed id
                    // is picked up on the next heartbeat.
                    sendPing.setUser_id(SPStaticUtils.getString("user_id"));
                    sendMsg(GsonUtils.toJson(sendPing));
                }
            }
            //每隔一定的时间，对长连接进行一次心跳检测
            mHandler.postDelayed(this, HEART_BEAT_RATE);
        }
    };

}
