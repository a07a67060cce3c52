/*
 * Stand-in for the JPush library (cn.jpush.android), which no registry here serves: a small own replacement
 * written from the project's callers. A custom (in-app, not shown) push message, as carried by the
 * broadcast described in cn.jpush.android.service.JPushMessageReceiver.
 */
package cn.jpush.android.api;

public class CustomMessage {
    private final String messageId;
    private final String title;
    private final String message;
    private final String contentType;
    private final String extra;

    public CustomMessage(String messageId, String title, String message, String contentType, String extra) {
        this.messageId = messageId;
        this.title = title;
        this.message = message;
        this.contentType = contentType;
        this.extra = extra;
    }

    @Override
    public String toString() {
        return "CustomMessage{messageId='" + messageId + "', title='" + title + "', message='" + message
                + "', contentType='" + contentType + "', extra='" + extra + "'}";
    }
}
