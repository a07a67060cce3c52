/*
 * Receives JPush callbacks for custom messages, notification arrival, opening and dismissal,
 * registration and connection changes. Each override only logs its argument under the tag "cj",
 * and none calls super or acts on the payload.
 */
package com.telrero.jushouhuo.farmer.receiver;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

public class PushMessageReceiver extends JPushMessageReceiver {
    private static final String TAG = "cj";

    /**
     * 接收自定义消息
     */
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        // Custom messages are logged through the object's toString and are not shown to the user
        // by this receiver.
        Log.d(TAG, "自定义消息接收:" + customMessage);
    }

    /**
     * 接收推送通知消息
     */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        Log.d(TAG, "通知消息接收:" + notificationMessage);
    }

    /**
     * 点击通知消息回调
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        // Tapping a notification only writes this log line; this method opens no screen.
        Log.d(TAG, "点击通知消息:" + notificationMessage);
    }

    /**
     * 清除通知栏消息回调
     */
    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        Log.d(TAG, "清除通知消息:" + notificationMessage);
    }

    /**
     * 注册成功回调
     */
    @Override
    public void onRegister(Context context, String registrationId) {
        // The registration id is only logged, not stored or sent anywhere.
        Log.d(TAG, "注册成功:" + registrationId);

    }

    /**
     * 长连接
     */
    @Override
    public void onConnected(Context context, boolean isConnected) {
        // Called with false when the push channel goes offline as well as with true when it comes
        // online.
        Log.d(TAG, "长连接状态变化-是否在线:" + isConnected);
    }
}
