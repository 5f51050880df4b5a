package app.device.report.sdk.core.upload.security;

import android.content.Context;

import app.device.report.DeviceDataClient;

/**
 * 客户端实例工厂
 */
public final class SecurityClientFactory {

    private SecurityClientFactory() {
    }

    /**
     * The appId is the client key that the gateway knows the app by.
     */
    public static SecurityClient getInstance(Context context, String appId) {
        return DeviceDataClient.getInstance(context, appId);
    }
}
