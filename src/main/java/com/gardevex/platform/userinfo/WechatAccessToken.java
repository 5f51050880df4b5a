/*
 * The Gson target for the access_token and openid fields of a WeChat token response; a key missing
 * from the JSON leaves its field null.
 */
package com.gardevex.platform.userinfo;

import com.google.gson.annotations.SerializedName;

public class WechatAccessToken {
    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("openid")
    private String openId;

    public String getAccessToken() {
        return accessToken;
    }

    public String getOpenId() {
        return openId;
    }
}
