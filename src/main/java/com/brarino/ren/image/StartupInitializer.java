/*
 * Runs six startup initializers through androidx.startup's AppInitializer, one after another in
 * the listed order, on the calling thread.
 */
package com.brarino.ren.image;

import android.content.Context;

import androidx.startup.AppInitializer;

import com.brarino.ren.internal.initializer.lazy.BaiduInitializer;
import com.brarino.ren.internal.initializer.lazy.PushInitializer;
import com.brarino.ren.internal.initializer.lazy.SmartRefreshInitializer;
import com.brarino.ren.internal.initializer.lazy.StateInitializer;
import com.brarino.ren.internal.initializer.lazy.SudokuInitializer;
import com.brarino.ren.internal.initializer.lazy.UMengInitializer;

public class StartupInitializer {

    public static void initializeAll(Context context) {
        // AppInitializer runs each component's declared dependencies first and caches each result,
        // so a component already initialized is not initialized again.
        AppInitializer initializer = AppInitializer.getInstance(context);
        initializer.initializeComponent(BaiduInitializer.class);
        initializer.initializeComponent(PushInitializer.class);
        initializer.initializeComponent(SmartRefreshInitializer.class);
        initializer.initializeComponent(StateInitializer.class);
        initializer.initializeComponent(SudokuInitializer.class);
        initializer.initializeComponent(UMengInitializer.class);
    }
}
