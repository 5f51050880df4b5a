/*
 * Gson holder for a binding lookup result with nickname, openid and status strings. It exposes
 * getters only and gives no meaning to the status code.
 */
package com.brarino.ren.data.bean.global;

import com.google.gson.annotations.SerializedName;

public class LoginWxBinding {

    @SerializedName("nickname")
    private String nickname;
    @SerializedName("openid")
    private String openId;
    @SerializedName("status")
    private String status;

    public String getNickname() {
        return nickname;
    }

    public String getOpenId() {
        return openId;
    }

    public String getStatus() {
        return status;
    }
}
