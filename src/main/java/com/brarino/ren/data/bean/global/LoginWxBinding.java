package com.brarino.ren.data.bean.global;

import d.e.a.x.c_2;

/**
 * status is kept as a raw string; no values are interpreted here.
 */
public class LoginWxBinding {

    @c_2("nickname")
    private String nickname;
    @c_2("openid")
    private String openId;
    @c_2("status")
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
