/*
 * Declares the save, one-shot lookup and observable lookup of channel rows keyed by session type.
 */
package com.brarino.ren.data.local.database.push;

import androidx.lifecycle.LiveData;

public interface PushMessageChannelDao {

    void saveChannel(PushMessageChannel channel);

    PushMessageChannel findBySessionType(int sessionType);

    LiveData<PushMessageChannel> observeBySessionType(int sessionType);

}
