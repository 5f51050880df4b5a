package com.brarino.ren.internal.initializer.lazy;

import android.content.Context;

import androidx.startup.Initializer;

import cn.jpush.android.api.JPushInterface;

import java.util.Collections;
import java.util.List;

/**
 * Starts the JPush client, so that the alias set at login can reach the device.
 */
public class PushInitializer implements Initializer<Void> {

    @Override
    public Void create(Context context) {
        JPushInterface.init(context);
        return null;
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }
}
