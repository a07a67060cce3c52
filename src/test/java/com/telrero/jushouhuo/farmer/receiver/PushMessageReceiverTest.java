/*
 * Sends each JPush callback broadcast to the app and checks that the manifest's
 * PushMessageReceiver logs each one, in order, under the cj tag. The broadcasts are a custom
 * message, three notification events, a registration and a connection change. The expected lines
 * spell out how each payload is printed.
 */
package com.telrero.jushouhuo.farmer.receiver;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.service.JPushMessageReceiver;
import testing.AppTest;

/** Job 9: the manifest's PushMessageReceiver gets each callback the push stand-in delivers, and logs it. */
public class PushMessageReceiverTest extends AppTest {

    @Test
    public void eachPushCallbackIsReceivedAndLogged() {
        // One set of notification extras is copied into three intents that differ only in action,
        // so all three log the same notification text.
        Intent notification = new Intent().putExtra("msg_id", "m2").putExtra("notification_id", 7)
                .putExtra("title", "订单").putExtra("content", "机手已接单").putExtra("extra", "{}");
        Intent[] pushes = {
                new Intent(JPushMessageReceiver.ACTION_MESSAGE_RECEIVED).putExtra("msg_id", "m1").putExtra("title", "通知")
                        .putExtra("message", "您有新消息").putExtra("content_type", "text").putExtra("extra", "{}"),
                new Intent(notification).setAction(JPushMessageReceiver.ACTION_NOTIFICATION_ARRIVED),
                new Intent(notification).setAction(JPushMessageReceiver.ACTION_NOTIFICATION_OPENED),
                new Intent(notification).setAction(JPushMessageReceiver.ACTION_NOTIFICATION_DISMISSED),
                new Intent(JPushMessageReceiver.ACTION_REGISTRATION).putExtra("registration_id", "reg-1"),
                new Intent(JPushMessageReceiver.ACTION_CONNECTION).putExtra("connected", true)};
        // The log is cleared first so that earlier entries under the tag are not counted.
        ShadowLog.clear();
        for (Intent push : pushes) {
            RuntimeEnvironment.getApplication().sendBroadcast(push);
        }
        // Broadcasts are delivered on the main looper, so the looper is run before the log is
        // read.
        ShadowLooper.idleMainLooper();

        List<String> logged = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("cj")) {
            logged.add(item.msg);
        }
        String shown = "NotificationMessage{msgId='m2', notificationId=7, notificationTitle='订单', notificationContent='机手已接单', notificationExtras='{}'}";
        List<String> expected = List.of(
                "自定义消息接收:CustomMessage{messageId='m1', title='通知', message='您有新消息', contentType='text', extra='{}'}",
                "通知消息接收:" + shown, "点击通知消息:" + shown, "清除通知消息:" + shown,
                "注册成功:reg-1", "长连接状态变化-是否在线:true");
        logged.retainAll(expected); // the app logs other things under the same tag
        // retainAll keeps order and repeats, so the check fails on a missing, extra or
        // out-of-order line.
        assertEquals(expected, logged);
    }
}
