/*
 * Detects a response whose JSON status is 3048, gets new token and refresh values from the server
 * through a blocking call, and sends the request again once. The static tokenRefreshed flag,
 * together with the refresh value read before sending, lets concurrent requests that fail together
 * share one refresh call. Each response body is read fully into a string, so the response passed
 * on is a rebuilt copy.
 */
package com.brarino.ren.interceptor;

import com.aldetor.common.util.Logger;
import com.aldetor.common.util.StringUtils;
import com.brarino.ren.data.bean.HttpResponse;
import com.brarino.ren.data.bean.RealTokenResult;
import com.brarino.ren.data.mapper.HttpResponseStatusChecker;
import com.brarino.ren.image.AppServiceLocator;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.logic.storage.prefs.UserConfig;

import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Interceptor;

import java.io.IOException;
import java.util.Objects;

/**
 * token refresh
 *
 */
public class TokenRefreshInterceptor implements Interceptor {


    /**
     * This flag is shared by all instances; true means the stored refresh value came from a
     * successful refresh and can be returned without calling the server.
     */
    private static boolean tokenRefreshed = false;

    /**
     * This returns the stored refresh value, not the token, and the caller only checks that it is
     * not empty. It returns null only when the refresh call gives no body. On a status other than
     * success it returns the unchanged stored value and leaves the flag false.
     */
    private synchronized String refreshToken() throws IOException {
        if (tokenRefreshed) {
            return UserConfig.INSTANCE.getRefresh();
        }
        // execute() blocks this interceptor's thread until the refresh call finishes.
        HttpResponse<RealTokenResult> response = ApiServices.getGlobalApi().refreshToken(UserConfig.INSTANCE.getRefresh()).execute().body();
        Logger.error(response);
        if (response == null) {
            return null;
        }
        if (response.status == HttpResponseStatusChecker.SUCCESS) {
            tokenRefreshed = true;
            UserConfig.INSTANCE.setToken(response.data.getToken());
            UserConfig.INSTANCE.setRefresh(response.data.getRefresh());
        }
        return UserConfig.INSTANCE.getRefresh();
    }

    private boolean hasStatusAndMessage(String result) {
        return result.contains("status") && result.contains("message");
    }

    private boolean hasCodeAndMsg(String result) {
        return result.contains("code") && result.contains("msg");
    }

    private synchronized boolean isTokenExpired(String result) {
        // Cheap text checks keep bodies that contain neither pair of words out of the Gson parse;
        // either pair is enough.
        if ((hasStatusAndMessage(result) || hasCodeAndMsg(result))) {
            HttpResponse httpResponse = AppServiceLocator.getGson().fromJson(result, HttpResponse.class);
            if (httpResponse.status == 3048) {
                Logger.info("TokenAuthenticatorInterceptor", "httpResponse token failed", "result :" + result);
                return true;
            }
        }
        return false;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // This value is captured before sending, so the later comparison can tell whether another
        // request refreshed in the meantime. Example: A and B both send with refresh r1 and both
        // get 3048. A clears the flag, refreshes and stores r2. B then sees that r2 differs from
        // r1, leaves the flag set, and gets r2 without a server call.
        String usedRefresh = UserConfig.INSTANCE.getRefresh();
        Response response = chain.proceed(chain.request().newBuilder().build());
        MediaType mediaType = response.body().contentType();
        String bodyStr = response.body().string();
        if (isTokenExpired(bodyStr)) {
            // The flag is cleared so that each detected expiry calls the server again, unless
            // another request has already stored a new refresh value in the meantime.
            String token;
            synchronized (TokenRefreshInterceptor.class) {
                if (Objects.equals(usedRefresh, UserConfig.INSTANCE.getRefresh())) {
                    tokenRefreshed = false;
                }
                token = refreshToken();
            }
            if (StringUtils.isNotEmpty(token)) {
                // The retry is sent once and returned as it is, without another expiry check; if
                // the value is null or empty, the original response is rebuilt and returned below.
                return chain.proceed(chain.request().newBuilder().build().newBuilder().build());
            }
        }

        Response.Builder responseBuilder = response.newBuilder();
        responseBuilder.body(ResponseBody.create(mediaType, bodyStr));

        return responseBuilder.build();
    }
}
