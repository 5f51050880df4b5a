package com.brarino.ren.unread;

/**
 * Unread count of the BOSS-sell order messages (push session type 4).
 */
public class BaseOrderUnreadMessageReader extends ChannelUnreadReader {

    private static final BaseOrderUnreadMessageReader INSTANCE = new BaseOrderUnreadMessageReader();

    private BaseOrderUnreadMessageReader() {
        super(4);
    }

    public static BaseOrderUnreadMessageReader getInstance() {
        return INSTANCE;
    }
}
