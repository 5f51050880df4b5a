package com.brarino.ren.unread;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

/**
 * Unread count of the fifth tab (我的): the sum of its message channels (finance 1, system 3,
 * order 4, notification 5) and the pending shipments (100).
 */
public class MainFiveUnreadMessageReader {

    private static final int[] SESSION_TYPES = {1, 3, 4, 5, PendingShipmentNotifier.SESSION_TYPE};

    private static final MainFiveUnreadMessageReader INSTANCE = new MainFiveUnreadMessageReader();

    public static MainFiveUnreadMessageReader getInstance() {
        return INSTANCE;
    }

    /**
     * The observer hears the total now and on every change of one of the channels.
     */
    public void observe(LifecycleOwner owner, Observer<Long> observer) {
        MediatorLiveData<Long> total = new MediatorLiveData<>();
        long[] counts = new long[SESSION_TYPES.length];
        for (int i = 0; i < SESSION_TYPES.length; i++) {
            final int index = i;
            LiveData<Long> count = ChannelUnreadReader.unreadCount(SESSION_TYPES[i]);
            total.addSource(count, value -> {
                counts[index] = value;
                long sum = 0;
                for (long c : counts) {
                    sum += c;
                }
                total.setValue(sum);
            });
        }
        total.observe(owner, observer);
    }
}
