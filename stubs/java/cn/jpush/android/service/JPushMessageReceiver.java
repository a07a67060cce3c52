/*
 * Stand-in for the JPush library (cn.jpush.android), which no registry here serves: a small own replacement
 * written from the project's callers. The push service's part is played by a broadcast: onReceive turns
 * each broadcast below into the matching callback, which subclasses override (each does nothing here).
 *
 * Actions and their extras (strings unless noted):
 *   cn.jpush.android.standin.MESSAGE_RECEIVED        -> onMessage(Context, CustomMessage)
 *       "msg_id", "title", "message", "content_type", "extra" (a JSON text)
 *   cn.jpush.android.standin.NOTIFICATION_ARRIVED    -> onNotifyMessageArrived(Context, NotificationMessage)
 *   cn.jpush.android.standin.NOTIFICATION_OPENED     -> onNotifyMessageOpened(Context, NotificationMessage)
 *   cn.jpush.android.standin.NOTIFICATION_DISMISSED  -> onNotifyMessageDismiss(Context, NotificationMessage)
 *       "msg_id", "notification_id" (int), "title", "content", "extra" (a JSON text)
 *   cn.jpush.android.standin.REGISTRATION            -> onRegister(Context, String)
 *       "registration_id"
 *   cn.jpush.android.standin.CONNECTION              -> onConnected(Context, boolean)
 *       "connected" (boolean)
 * The manifest declares the subclass with an intent-filter naming these actions; a broadcast sent to it
 * (for example with Intent.setClass) is delivered too. Other actions are ignored.
 */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.standin.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_ARRIVED = "cn.jpush.android.standin.NOTIFICATION_ARRIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.standin.NOTIFICATION_OPENED";
    public static final String ACTION_NOTIFICATION_DISMISSED = "cn.jpush.android.standin.NOTIFICATION_DISMISSED";
    public static final String ACTION_REGISTRATION = "cn.jpush.android.standin.REGISTRATION";
    public static final String ACTION_CONNECTION = "cn.jpush.android.standin.CONNECTION";

    public static final String EXTRA_MSG_ID = "msg_id";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_MESSAGE = "message";
    public static final String EXTRA_CONTENT_TYPE = "content_type";
    public static final String EXTRA_EXTRA = "extra";
    public static final String EXTRA_NOTIFICATION_ID = "notification_id";
    public static final String EXTRA_CONTENT = "content";
    public static final String EXTRA_REGISTRATION_ID = "registration_id";
    public static final String EXTRA_CONNECTED = "connected";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (ACTION_MESSAGE_RECEIVED.equals(action)) {
            onMessage(context, new CustomMessage(intent.getStringExtra(EXTRA_MSG_ID),
                    intent.getStringExtra(EXTRA_TITLE), intent.getStringExtra(EXTRA_MESSAGE),
                    intent.getStringExtra(EXTRA_CONTENT_TYPE), intent.getStringExtra(EXTRA_EXTRA)));
        } else if (ACTION_NOTIFICATION_ARRIVED.equals(action)) {
            onNotifyMessageArrived(context, notification(intent));
        } else if (ACTION_NOTIFICATION_OPENED.equals(action)) {
            onNotifyMessageOpened(context, notification(intent));
        } else if (ACTION_NOTIFICATION_DISMISSED.equals(action)) {
            onNotifyMessageDismiss(context, notification(intent));
        } else if (ACTION_REGISTRATION.equals(action)) {
            onRegister(context, intent.getStringExtra(EXTRA_REGISTRATION_ID));
        } else if (ACTION_CONNECTION.equals(action)) {
            onConnected(context, intent.getBooleanExtra(EXTRA_CONNECTED, false));
        }
    }

    private static NotificationMessage notification(Intent intent) {
        return new NotificationMessage(intent.getStringExtra(EXTRA_MSG_ID),
                intent.getIntExtra(EXTRA_NOTIFICATION_ID, 0), intent.getStringExtra(EXTRA_TITLE),
                intent.getStringExtra(EXTRA_CONTENT), intent.getStringExtra(EXTRA_EXTRA));
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
    }

    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onConnected(Context context, boolean isConnected) {
    }
}
