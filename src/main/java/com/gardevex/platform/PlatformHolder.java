/*
 * Keeps the application context and the token configuration in static fields. The getters return
 * null until init runs, and a later init call replaces both values.
 */
package com.gardevex.platform;

import android.app.Application;
import android.content.Context;

import com.gardevex.platform.token.TokenProvider;

public class PlatformHolder {

    private static Context context;
    private static TokenProvider config;

    public static Context getContext() {
        return context;
    }

    public static TokenProvider getConfig() {
        return config;
    }

    public static void init(Application application, TokenProvider tokenProvider) {
        context = application;
        config = tokenProvider;
    }
}
