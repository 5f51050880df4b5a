/*
 * Initialises app-wide libraries once, when the process starts: UMConfigure pre-init, the shared
 * AppContext, route registration, ARouter, and PlatformHolder with a token provider.
 * AppContext.init runs before any code that calls AppContext.getContext, such as the location and
 * cleanup helpers. The token provider returns the same constant strings on every call.
 */
package com.brarino.ren;

import androidx.multidex.MultiDexApplication;

import com.aldetor.common.AppContext;
import com.alibaba.android.arouter.core.RouteRegistry;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gardevex.platform.PlatformHolder;
import com.gardevex.platform.token.TokenProvider;
import com.umeng.commonsdk.UMConfigure;

/**
 * Application 级别的数据加载，包括第三方库的初始化
 */
public class MainApplication extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY","Umeng");
        AppContext.init(this);
        RouteRegistry.register();
        ARouter.init(this);
        PlatformHolder.init(this, new TokenProvider() {
            @Override
            public String getOpenId() {
                return "YOUR_WECHAT_APP_ID";
            }

            @Override
            public String getAccessToken() {
                return "YOUR_WECHAT_APP_SECRET";
            }
        });
    }
}
