package com.brarino.ren.interceptor;

import com.brarino.ren.logic.storage.prefs.UserConfig;

import g.e0;
import g.g0;
import g.z;

import java.io.IOException;

/**
 * 加入 header
 *
 */
public class AuthHeaderInterceptor implements z {
    public static AuthHeaderInterceptor create() {
        return new AuthHeaderInterceptor();
    }

    @Override
    public g0 a(z.a chain) throws IOException {
        // Token and uid are read from UserConfig on every request, so changes to them apply to the
        // next call. Content-Type is added whatever the body kind is.
        e0.a requestBuilder = chain.request().h();
        requestBuilder.a("Content-Type", "application/x-www-form-urlencoded");
        requestBuilder.a("Token", UserConfig.INSTANCE.getToken());
        requestBuilder.a("uid", UserConfig.INSTANCE.getUid());

        return chain.a(requestBuilder.b());
    }
}
