package com.brarino.ren.unread;

/**
 * Unread count of the finance notices (push session type 1).
 */
public class FinancialUnreadMessageReader extends ChannelUnreadReader {

    private static final FinancialUnreadMessageReader INSTANCE = new FinancialUnreadMessageReader();

    private FinancialUnreadMessageReader() {
        super(1);
    }

    public static FinancialUnreadMessageReader getInstance() {
        return INSTANCE;
    }
}
