package com.brarino.ren;

import androidx.multidex.MultiDexApplication;

import com.umeng.commonsdk.UMConfigure;

/**
 * Application 级别的数据加载，包括第三方库的初始化
 */
public class MainApplication extends MultiDexApplication {

    /**
     * Pre-initialise the Umeng SDK with the application context at startup.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY","Umeng");
    }
}
