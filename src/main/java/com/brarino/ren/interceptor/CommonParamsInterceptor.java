package com.brarino.ren.interceptor;

import com.aldetor.common.util.DeviceUtils;
import com.brarino.ren.logic.storage.prefs.UserConfig;

import g.a0;
import g.b0;
import g.e0;
import g.f0;
import g.g0;
import g.h0;
import g.v;
import g.y;
import g.z;

import java.io.IOException;

/**
 * common request params interceptor
 *
 */
public class CommonParamsInterceptor implements z {

    /**
     * The shared fields are added first. The request's own fields follow in their original order,
     * and none are dropped or merged.
     */
    private e0.a applyFormParams(e0 request, v oldFormBody) {
        v.a builder = new v.a();

        builder.a("terminal", "A");
        builder.a("thirdid", "0");
        builder.a("uuid", DeviceUtils.getDeviceId());
        builder.a("tab", UserConfig.INSTANCE.getTab());
        builder.a("token", UserConfig.INSTANCE.getToken());
        // The version code is fixed at 130, not read at runtime.
        builder.a("versioncode", String.valueOf(130));

        // oldFormBody is null for any POST whose body is not v. That request's body is replaced by
        // a form holding only the shared fields.
        if (oldFormBody != null) {
            for (int i = 0; i < oldFormBody.d(); i++) {
                builder.a(oldFormBody.c(i), oldFormBody.e(i));
            }
        }

        e0.a requestBuilder = request.h();
        requestBuilder.g(builder.c());
        return requestBuilder;
    }

    private e0.a applyMultipartParams(e0 request, b0 oldMultipartBody) {
        b0.a builder = new b0.a();

        builder.f(b0.g_4);
        builder.a("terminal", "A");
        builder.a("thirdid", "0");
        builder.a("uuid", DeviceUtils.getDeviceId());
        builder.a("tab", UserConfig.INSTANCE.getTab());
        builder.a("token", UserConfig.INSTANCE.getToken());
        builder.a("versioncode", String.valueOf(130));

        // The original parts go after the shared fields, in their original order.
        for (b0.c_2 part : oldMultipartBody.b()) {
            builder.d(part);
        }

        e0.a requestBuilder = request.h();
        requestBuilder.g(builder.e());
        return requestBuilder;
    }

    private e0.a applyUrlParams(e0 request) {
        y.a urlBuilder = request.j().k();
        urlBuilder.q(request.j().r());
        urlBuilder.g(request.j().i());

        urlBuilder.b("terminal", "A");
        urlBuilder.b("thirdid", "0");
        urlBuilder.b("uuid", DeviceUtils.getDeviceId());
        urlBuilder.b("tab", UserConfig.INSTANCE.getTab());
        urlBuilder.b("token", UserConfig.INSTANCE.getToken());
        urlBuilder.b("versioncode", String.valueOf(130));

        e0.a requestBuilder = request.h();
        // Method and body are kept; only the URL is rebuilt with the shared query parameters.
        requestBuilder.f(request.g(), request.a());
        requestBuilder.k(urlBuilder.c());
        return requestBuilder;
    }

    @Override
    public g0 a(z.a chain) throws IOException {
        e0 oldRequest = chain.request();
        e0.a requestBuilder;
        if (oldRequest.g().equals("POST")) {
            f0 body = oldRequest.a();
            if (body instanceof v) {
                requestBuilder = applyFormParams(oldRequest, (v) body);
            } else if (body instanceof b0) {
                requestBuilder = applyMultipartParams(oldRequest, (b0) body);
            } else {
                requestBuilder = applyFormParams(oldRequest, null);
            }
        } else {
            requestBuilder = applyUrlParams(oldRequest);
        }

        e0 request = requestBuilder.b();
        // The body can only be read once, so it is read into a string and wrapped again under the
        // same media type. A response with no body gets an empty body with a null media type.
        g0 response = chain.a(request);
        a0 mediaType = null;
        String bodyStr = "";
        if (null != response.d()) {
            mediaType = response.d().contentType();
            bodyStr = response.d().string();
        }

        g0.a responseBuilder = response.V();
        responseBuilder.b(h0.create(mediaType, bodyStr));

        return responseBuilder.c();
    }
}
