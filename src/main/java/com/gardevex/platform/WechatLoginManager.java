/*
 * Runs WeChat sign-in. A LoginRequest registers the app and, on start, becomes the single pending
 * request and sends an authorization request carrying its state. handleResponse checks the
 * returned state, exchanges the code for an access token over HTTP, then fetches the profile. SDK
 * and network work runs on the shared executor, while toasts and the result are posted to the main
 * thread. The app id and secret come from PlatformHolder's configuration, so PlatformHolder.init
 * must run first.
 */
package com.gardevex.platform;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.gardevex.platform.http.HttpRequest;
import com.gardevex.platform.thread.ThreadPoolProvider;
import com.gardevex.platform.token.TokenProvider;
import com.gardevex.platform.userinfo.WechatAccessToken;
import com.gardevex.platform.userinfo.WechatUserInfo2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Objects;

public class WechatLoginManager {

    private Handler handler;
    private Gson requestClient;
    /**
     * Single slot for the pending login: each sendAuthRequest overwrites it, so only the latest
     * request's state is matched and only its callback gets the profile.
     */
    private LoginRequest callback;

    public WechatLoginManager() {
        // Bound to the main looper so that posted toasts and results run on the UI thread.
        handler = new Handler(Looper.getMainLooper());
        requestClient = new Gson();
    }

    public static WechatLoginManager getInstance() {
        return WechatLoginHolder.instance;
    }

    private void requestAccessToken(String code) throws Throwable {
        TokenProvider config = PlatformHolder.getConfig();
        final StringBuilder builder = new StringBuilder();

        // The appid comes from getOpenId and the secret from getAccessToken of the configuration,
        // followed by the code exactly as WeChat returned it.
        builder.append(serviceRoot()).append("sns/oauth2/access_token?appid=");
        builder.append(config.getOpenId()).append("&");
        builder.append("secret=").append(config.getAccessToken()).append("&");
        builder.append("code=").append(code).append("&");
        builder.append("grant_type=authorization_code");

        new HttpRequest().get(builder.toString(), (values) -> {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;

            //从输入流中读取数据放到buffer中，然后再将数据写到输出流中
            while ((len = values.getInputStream().read(buffer)) != -1) {
                baos.write(buffer, 0, len);
            }
            // Decoding happens only after the whole body is collected, so a multi-byte UTF-8
            // character split across two 1024-byte reads stays intact.
            String json = baos.toString(StandardCharsets.UTF_8.name());
            Log.e("WechatLaunchKeeper", "getWechatToken: response received");

            // For example, {"access_token":"a","openid":"b"} has neither error key and goes on,
            // while {"errcode":1,"errmsg":"bad code"} has errmsg but no "ok" and ends here with no
            // callback.
            if (isErrorResponse(json)) {
                // request user info with access token and open id
                WechatAccessToken accessToken = requestClient.fromJson(json, WechatAccessToken.class);

                fetchUserInfo(accessToken);
            }
        }, null);
    }


    /**
     * Unlike the token step, this profile response is parsed without any check for error keys.
     */
    private void fetchUserInfo(WechatAccessToken wechatToken) throws Throwable {
        StringBuilder builder = new StringBuilder();

        builder.append(serviceRoot()).append("sns/userinfo?access_token=");
        builder.append(wechatToken.getAccessToken()).append("&");
        builder.append("openid=").append(wechatToken.getOpenId());

        new HttpRequest().get(builder.toString(), (values) -> {

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;

            //从输入流中读取数据放到buffer中，然后再将数据写到输出流中
            while ((len = values.getInputStream().read(buffer)) != -1) {
                baos.write(buffer, 0, len);
            }
            String json = baos.toString(StandardCharsets.UTF_8.name());
            Log.e("WechatLaunchKeeper", "getWechatUserInfo: " + json);

            // parse the user info response
            WechatUserInfo2 userInfo = requestClient.fromJson(json, WechatUserInfo2.class);

            // The callback field is read when this runs, so a request started in the meantime
            // receives this result.
            handler.post(() -> {
                if (callback != null && callback.getCallback() != null && userInfo != null) {
                    callback.getCallback().onResult(userInfo.toMap());
                }
            });
        }, null);
    }

    /**
     * WeChat's sign-in service; the system property ren.wechat (e.g. http://127.0.0.1:8080/)
     * stands in for its scheme and host.
     */
    private static String serviceRoot() {
        String root = System.getProperty("ren.wechat");
        // A property without a trailing slash gets one, so "x" becomes "x/" and the relative paths
        // the callers append join correctly; when the property is absent, the built-in root is
        // used.
        return root == null ? "https://api.weixin.qq.com/" : root.endsWith("/") ? root : root + "/";
    }

    /**
     * These are plain substring checks, not JSON parsing, so the keys or the quoted ok matching
     * anywhere in the body, even inside a value, decide the result.
     */
    private boolean isErrorResponse(String responseJson) {
        // true lets the token response go on to the user info request
        return responseJson.contains("errmsg") && responseJson.contains("\"ok\"") ||
                !responseJson.contains("errcode") && !responseJson.contains("errmsg");
    }

    public LoginRequest builder(AppCompatActivity activity) {
        return new LoginRequest(activity);
    }

    /**
     * 发送微信请求
     */
    public void sendAuthRequest(IWXAPI api, LoginRequest request) {
        // save this
        this.callback = request;

        // The install check and sendReq run on the executor, and the toast is posted back because
        // Toast needs a looper thread.
        ThreadPoolProvider.getExecutor().execute(() -> {
            // 判断是否安装了微信客户端
            if (!api.isWXAppInstalled()) {
                handler.post(() -> Toast.makeText(request.getContext().getApplicationContext(), "您还未安装微信客户端！", Toast.LENGTH_SHORT).show());
                return;
            }

            // 发送授权登录信息
            SendAuth.Req req = new SendAuth.Req();

            req.scope = "snsapi_userinfo";
            // This state must come back unchanged in the response for handleResponse to continue.
            req.state = request.getState();

            api.sendReq(req);
        });
    }

    /**
     * 处理微信启动器返回的响应
     */
    public void handleResponse(BaseResp resp) {
        // Any errCode other than ERR_OK, such as a cancelled request, is dropped without calling
        // the callback.
        ThreadPoolProvider.getExecutor().execute(() -> {
            Log.e("WechatLaunchKeeper", "onResp: " + resp);

            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                // The cast assumes that every successful response reaching this method is an
                // authorization response.
                SendAuth.Resp authResp = (SendAuth.Resp) resp;
                LoginRequest request = callback;

                // Objects.equals treats two nulls as equal, so a request started without setState
                // matches a response whose state is null.
                if (request == null || !Objects.equals(request.getState(), authResp.state)) {
                    Log.e("WechatLaunchKeeper", "onResp: state mismatch");
                    return;
                }

                String code = authResp.code;

                try {
                    requestAccessToken(code);
                } catch (Throwable throwable) {
                    // Failures are only printed, and the callback is never called.
                    throwable.printStackTrace();
                }
            }
        });
    }

    private static class WechatLoginHolder {
        private static final WechatLoginManager instance = new WechatLoginManager();
    }

    public interface LoginCallback {

        void onResult(HashMap<String, Object> wechatUserInfo);
    }

    public final class LoginRequest implements Serializable {
        private Context context;
        private IWXAPI api;

        private String state;
        private LoginCallback callback;

        public LoginRequest(Context context) {
            this.context = context;
            // The configured open id serves as the SDK app id, so building a request before
            // PlatformHolder.init throws, because getConfig returns null.
            this.api = WXAPIFactory.createWXAPI(context, PlatformHolder.getConfig().getOpenId(), true);
            this.api.registerApp(PlatformHolder.getConfig().getOpenId());
        }

        public void start(LoginCallback callback) {
            this.callback = callback;

            // Goes through the manager that created this request, which stores it as the pending
            // login before sending.
            sendAuthRequest(api, this);
        }

        public LoginCallback getCallback() {
            return callback;
        }

        public Context getContext() {
            return context;
        }

        public String getState() {
            return state;
        }

        public LoginRequest setState(String state) {
            this.state = state;

            return this;
        }
    }
}
