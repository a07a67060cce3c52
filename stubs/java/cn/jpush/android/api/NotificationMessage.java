/*
 * Stand-in for the JPush library (cn.jpush.android), which no registry here serves: a small own replacement
 * written from the project's callers. A notification push message, as carried by the broadcast described
 * in cn.jpush.android.service.JPushMessageReceiver.
 */
package cn.jpush.android.api;

public class NotificationMessage {
    private final String msgId;
    private final int notificationId;
    private final String notificationTitle;
    private final String notificationContent;
    private final String notificationExtras;

    public NotificationMessage(String msgId, int notificationId, String notificationTitle,
                               String notificationContent, String notificationExtras) {
        this.msgId = msgId;
        this.notificationId = notificationId;
        this.notificationTitle = notificationTitle;
        this.notificationContent = notificationContent;
        this.notificationExtras = notificationExtras;
    }

    @Override
    public String toString() {
        return "NotificationMessage{msgId='" + msgId + "', notificationId=" + notificationId
                + ", notificationTitle='" + notificationTitle + "', notificationContent='" + notificationContent
                + "', notificationExtras='" + notificationExtras + "'}";
    }
}
