package com.brarino.ren.internal.push;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names this device in the push service after the logged-in user (the alias is the uid), so that
 * the server can push to the user; logging out removes the name.
 */
public class AliasManager {

    private static final AliasManager INSTANCE = new AliasManager();

    /**
     * Numbers each alias request, as the push service answers them by this sequence.
     */
    private final AtomicInteger sequence = new AtomicInteger();

    public static AliasManager getInstance() {
        return INSTANCE;
    }

    public void setAlias(Context context, String alias) {
        JPushInterface.setAlias(context.getApplicationContext(), sequence.incrementAndGet(), alias);
    }

    public void deleteAlias(Context context) {
        JPushInterface.deleteAlias(context.getApplicationContext(), sequence.incrementAndGet());
    }
}
