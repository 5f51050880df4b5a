package com.brarino.ren.unread;

/**
 * Unread count of the notification messages (push session type 5).
 */
public class NotificationUnreadMessageReader extends ChannelUnreadReader {

    private static final NotificationUnreadMessageReader INSTANCE = new NotificationUnreadMessageReader();

    private NotificationUnreadMessageReader() {
        super(5);
    }

    public static NotificationUnreadMessageReader getInstance() {
        return INSTANCE;
    }
}
