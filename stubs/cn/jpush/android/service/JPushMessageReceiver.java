// Stand-in for JPush (cn.jpush.android.service), written from the project's callers: the push
// service is not part of this build, so no broadcast of it ever reaches this receiver; the
// callback that it would call with a custom message is the boundary the host can call.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }
}
