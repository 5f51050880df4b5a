package com.brarino.ren.internal.initializer.lazy;

import android.content.Context;

import androidx.startup.Initializer;

import com.umeng.commonsdk.UMConfigure;

import java.util.Collections;
import java.util.List;

/**
 * Completes the Umeng start that MainApplication pre-initialises, with the same key and channel.
 */
public class UMengInitializer implements Initializer<Void> {

    @Override
    public Void create(Context context) {
        UMConfigure.init(context, "YOUR_UMENG_APP_KEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        return null;
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }
}
