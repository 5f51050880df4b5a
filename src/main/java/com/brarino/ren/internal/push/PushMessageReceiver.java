package com.brarino.ren.internal.push;

import android.content.Context;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.brarino.ren.data.bean.BasePushMessage;
import com.brarino.ren.data.event.PushMessageEvent;
import com.brarino.ren.data.local.database.push.PushDatabase;
import com.brarino.ren.data.local.database.push.PushMessageChannel;
import com.gardevex.rxbus.RxBus;

/**
 * Receives the push service's custom messages: each is stored as the channel of its session
 * type, whose unread counter the badges read, and announced on RxBus.
 */
public class PushMessageReceiver extends JPushMessageReceiver {

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        BasePushMessage message = BasePushMessage.valueOf(customMessage);
        if (message == null) {
            return;
        }
        PushDatabase.getInstance().getChannelDao().saveChannel(PushMessageChannel.fromPushMessage(message));
        RxBus.getInstance().post(new PushMessageEvent.Builder().setSessionType(message.getSessionType()).build());
    }
}
