package com.brarino.ren.unread;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.brarino.ren.data.local.database.push.PushDatabase;
import com.brarino.ren.data.local.database.push.PushMessageChannel;

/**
 * Reads the unread counter of one push channel (a session type) from the push database; a
 * channel without a row counts 0.
 */
abstract class ChannelUnreadReader {

    private final int sessionType;

    ChannelUnreadReader(int sessionType) {
        this.sessionType = sessionType;
    }

    static LiveData<Long> unreadCount(int sessionType) {
        LiveData<PushMessageChannel> channel =
                PushDatabase.getInstance().getChannelDao().observeBySessionType(sessionType);
        return Transformations.map(channel,
                value -> value == null ? 0L : value.getMessageUnread());
    }

    /**
     * The observer hears the count now and on every change, while the owner is started.
     */
    public void observeCount(LifecycleOwner owner, Observer<Long> observer) {
        unreadCount(sessionType).observe(owner, observer);
    }
}
