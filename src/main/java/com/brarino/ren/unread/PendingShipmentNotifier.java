package com.brarino.ren.unread;

import com.brarino.ren.data.local.database.push.PushDatabase;
import com.brarino.ren.data.local.database.push.PushMessageChannel;
import com.brarino.ren.data.local.database.push.PushMessageChannelDao;

/**
 * Writes an unread count into the push database, where the badges read it: the orders waiting
 * for shipment (session type 100), or 0 for a message channel that the user has opened.
 */
public enum PendingShipmentNotifier {

    INSTANCE;

    public static final int SESSION_TYPE = 100;

    public void notifyShipment(int sessionType, int count) {
        PushMessageChannelDao dao = PushDatabase.getInstance().getChannelDao();
        PushMessageChannel channel = dao.findBySessionType(sessionType);
        if (channel == null) {
            if (count == 0) {
                // Nothing was counted for this channel, so there is nothing to clear.
                return;
            }
            channel = new PushMessageChannel();
            channel.setSessionType(sessionType);
        }
        channel.setMessageUnread(count);
        dao.saveChannel(channel);
    }
}
