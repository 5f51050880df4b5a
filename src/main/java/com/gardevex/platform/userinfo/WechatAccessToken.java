package com.gardevex.platform.userinfo;

import d.e.a.x.c_2;

/**
 * Holds the access_token and openid values; it has no setters.
 */
public class WechatAccessToken {
    @c_2("access_token")
    private String accessToken;

    @c_2("openid")
    private String openId;

    public String getAccessToken() {
        return accessToken;
    }

    public String getOpenId() {
        return openId;
    }
}
