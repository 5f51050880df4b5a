package com.brarino.ren.unread;

/**
 * Unread count of the system notices (push session type 3).
 */
public class SystemUnreadMessageReader extends ChannelUnreadReader {

    private static final SystemUnreadMessageReader INSTANCE = new SystemUnreadMessageReader();

    private SystemUnreadMessageReader() {
        super(3);
    }

    public static SystemUnreadMessageReader getInstance() {
        return INSTANCE;
    }
}
