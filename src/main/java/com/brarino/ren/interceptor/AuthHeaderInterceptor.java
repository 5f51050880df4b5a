/*
 * Adds Content-Type, Token and uid headers to each outgoing request. Token and uid are read from
 * UserConfig as each request is sent, so a value stored later applies to later requests.
 */
package com.brarino.ren.interceptor;

import com.brarino.ren.logic.storage.prefs.UserConfig;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;

import java.io.IOException;

/**
 * 加入 header
 *
 */
public class AuthHeaderInterceptor implements Interceptor {
    public static AuthHeaderInterceptor create() {
        return new AuthHeaderInterceptor();
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();
        // addHeader appends rather than replaces, so a request that already has any of these names
        // ends up with two values.
        requestBuilder.addHeader("Content-Type", "application/x-www-form-urlencoded");
        requestBuilder.addHeader("Token", UserConfig.INSTANCE.getToken());
        requestBuilder.addHeader("uid", UserConfig.INSTANCE.getUid());

        return chain.proceed(requestBuilder.build());
    }
}
