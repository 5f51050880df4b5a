package com.gardevex.platform.token;

/**
 * 第三方平台的凭据
 */
public interface TokenProvider {
    /**
     * The user's open id on the third-party platform.
     */
    String getOpenId();

    /**
     * 注册微信 API 时作为 app id 使用
     */
    String getAccessToken();
}
