/*
 * Public entry point that returns null for a null context and otherwise hands the context and
 * appId to SecurityClientFactory.getInstance.
 */
package app.device.report;

import android.content.Context;

import app.device.report.sdk.core.upload.security.SecurityClient;
import app.device.report.sdk.core.upload.security.SecurityClientFactory;

/**
 * 客户端实例获取入口
 * 
 */
public final class ReportClientFactory {

    /**
     * 对外暴露的获取客户端实例的方法
     */
    public static SecurityClient createClient(Context context, String appId) {
        if (null == context) {
            return null;
        }
        return SecurityClientFactory.getInstance(context, appId);
    }

}
