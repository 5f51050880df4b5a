/*
 * Adds the same six shared parameters to each request and chooses where to put them by method and
 * body type, then buffers the response. A POST with a form body goes through applyFormParams and a
 * multipart body through applyMultipartParams. Any other POST body goes through applyFormParams
 * with no old form. Non-POST requests get the parameters as URL query pairs via applyUrlParams.
 * The device id, tab and token are read on every call, so changes in UserConfig apply to the next
 * request.
 */
package com.brarino.ren.interceptor;

import com.aldetor.common.util.DeviceUtils;
import com.brarino.ren.logic.storage.prefs.UserConfig;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;

import java.io.IOException;

/**
 * common request params interceptor
 *
 */
public class CommonParamsInterceptor implements Interceptor {

    private Request.Builder applyFormParams(Request request, FormBody oldFormBody) {
        FormBody.Builder builder = new FormBody.Builder();

        // The shared fields come first and the request's own fields follow in their original
        // order; FormBody keeps duplicates, so a request field with a shared name is sent twice.
        builder.add("terminal", "A");
        builder.add("thirdid", "0");
        builder.add("uuid", DeviceUtils.getDeviceId());
        builder.add("tab", UserConfig.INSTANCE.getTab());
        builder.add("token", UserConfig.INSTANCE.getToken());
        builder.add("versioncode", String.valueOf(130));

        // oldFormBody is null for any POST whose body is not a FormBody. That request's body is replaced by
        // a form holding only the shared fields.
        if (oldFormBody != null) {
            for (int i = 0; i < oldFormBody.size(); i++) {
                builder.add(oldFormBody.name(i), oldFormBody.value(i));
            }
        }

        Request.Builder requestBuilder = request.newBuilder();
        // post() replaces the body and sets the method, while the URL and headers copied by
        // newBuilder stay the same.
        requestBuilder.post(builder.build());
        return requestBuilder;
    }

    private Request.Builder applyMultipartParams(Request request, MultipartBody oldMultipartBody) {
        MultipartBody.Builder builder = new MultipartBody.Builder();

        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("terminal", "A");
        builder.addFormDataPart("thirdid", "0");
        builder.addFormDataPart("uuid", DeviceUtils.getDeviceId());
        builder.addFormDataPart("tab", UserConfig.INSTANCE.getTab());
        builder.addFormDataPart("token", UserConfig.INSTANCE.getToken());
        builder.addFormDataPart("versioncode", String.valueOf(130));

        // The original parts, with their own headers and content, are added after the shared ones
        // as the same part objects.
        for (MultipartBody.Part part : oldMultipartBody.parts()) {
            builder.addPart(part);
        }

        Request.Builder requestBuilder = request.newBuilder();
        requestBuilder.post(builder.build());
        return requestBuilder;
    }

    private Request.Builder applyUrlParams(Request request) {
        HttpUrl.Builder urlBuilder = request.url().newBuilder();
        // The scheme and host are set to the values they already have, so the path and existing
        // query are kept and the new pairs are appended after them.
        urlBuilder.scheme(request.url().scheme());
        urlBuilder.host(request.url().host());

        urlBuilder.addQueryParameter("terminal", "A");
        urlBuilder.addQueryParameter("thirdid", "0");
        urlBuilder.addQueryParameter("uuid", DeviceUtils.getDeviceId());
        urlBuilder.addQueryParameter("tab", UserConfig.INSTANCE.getTab());
        urlBuilder.addQueryParameter("token", UserConfig.INSTANCE.getToken());
        urlBuilder.addQueryParameter("versioncode", String.valueOf(130));

        Request.Builder requestBuilder = request.newBuilder();
        // The method and body are carried over unchanged; only the URL differs.
        requestBuilder.method(request.method(), request.body());
        requestBuilder.url(urlBuilder.build());
        return requestBuilder;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request oldRequest = chain.request();
        Request.Builder requestBuilder;
        // The comparison is exact, so only POST takes the body-rewriting paths; every other method
        // changes only the URL.
        if (oldRequest.method().equals("POST")) {
            RequestBody body = oldRequest.body();
            if (body instanceof FormBody) {
                requestBuilder = applyFormParams(oldRequest, (FormBody) body);
            } else if (body instanceof MultipartBody) {
                requestBuilder = applyMultipartParams(oldRequest, (MultipartBody) body);
            } else {
                requestBuilder = applyFormParams(oldRequest, null);
            }
        } else {
            requestBuilder = applyUrlParams(oldRequest);
        }

        Request request = requestBuilder.build();
        Response response = chain.proceed(request);
        MediaType mediaType = null;
        String bodyStr = "";
        // string() reads the whole body and closes it, and a new body with the same content type
        // is built from that text, so later readers get a fresh copy; a missing body becomes an
        // empty one with no content type.
        if (null != response.body()) {
            mediaType = response.body().contentType();
            bodyStr = response.body().string();
        }

        Response.Builder responseBuilder = response.newBuilder();
        responseBuilder.body(ResponseBody.create(mediaType, bodyStr));

        return responseBuilder.build();
    }
}
