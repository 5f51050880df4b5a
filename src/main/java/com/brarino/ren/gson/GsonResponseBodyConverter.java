/*
 * Parses a JSON response body into the requested type. When the result is an HttpResponse, it
 * checks the status for two values that send the user to the login screen. convert reads the whole
 * document, requires that nothing follows it, and then calls redirectToLogin. Any failure is
 * printed and rethrown as an IOException, and the body is closed in every case.
 */
package com.brarino.ren.gson;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.gson.stream.JsonReader;
import com.aldetor.common.AppContext;
import com.brarino.ren.data.bean.HttpResponse;
import com.brarino.ren.image.AppServiceLocator;
import com.brarino.ren.ui.login.login.compat.LoginCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;

import okhttp3.ResponseBody;

import java.io.IOException;

import retrofit2.Converter;

/**
 * 响应体转换
 *
 * @param <T>
 */
final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    private final Gson gson;
    private final TypeAdapter<T> adapter;

    GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    /**
     * This is static and synchronized, so concurrent responses with these statuses run it one at a
     * time. With status 3048 or 549 and a current Activity that is not LoginCompatActivity, it
     * serialises the whole response into the extra_page_msg string, opens the /app/login route
     * with FLAG_ACTIVITY_CLEAR_TASK and finishes the current activity. Any other status, or a
     * current context that is not an Activity, does nothing.
     */
    private static synchronized void redirectToLogin(HttpResponse responseBean) {
        if (responseBean.status == 3048 || responseBean.status == 549) {
            final String msg = AppServiceLocator.getGson().toJson(responseBean);
            final Context context = AppContext.getCurrentContext();
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                // The login screen is already showing, so returning here avoids opening it again
                // and finishing the one in use.
                if (context instanceof LoginCompatActivity) {
                    return;
                }
                com.alibaba.android.arouter.launcher.ARouter.getInstance()
                        .build("/app/login")
                        .withString("extra_page_msg", msg)
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .navigation(context);
                activity.finish();
            }

        }
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        JsonReader jsonReader = gson.newJsonReader(value.charStream());
        T result = null;
        try {
            result = adapter.read(jsonReader);
            // A valid value followed by more data, such as two JSON objects back to back, is
            // rejected instead of being silently cut short.
            if (jsonReader.peek() != com.google.gson.stream.JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON数据没有被完全解析.");
            }
            // This runs only after a complete, successful parse, so a malformed body never
            // triggers the login redirect.
            if (result instanceof HttpResponse) {
                redirectToLogin((HttpResponse) result);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // IOExceptions pass through unchanged; anything else, such as a Gson syntax error or a
            // runtime exception from the redirect, is wrapped, so convert only ever throws
            // IOException.
            if (e instanceof IOException) {
                throw (IOException) e;
            }
            throw new IOException(e);
        } finally {
            // The body is closed on every path, including when an exception is thrown.
            value.close();
        }
        return result;
    }
}
