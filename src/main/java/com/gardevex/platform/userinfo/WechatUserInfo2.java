package com.gardevex.platform.userinfo;

import d.e.a.x.c_2;

import java.util.HashMap;

public class WechatUserInfo2 {
    @c_2("openid")
    private String openId;
    @c_2("nickname")
    private String nickname;
    @c_2("sex")
    private int sex;
    @c_2("language")
    private String language;
    @c_2("city")
    private String city;
    @c_2("province")
    private String province;
    @c_2("country")
    private String country;
    @c_2("headimgurl")
    private String headImgUrl;
    @c_2("unionid")
    private String unionId;

    public HashMap<String, Object> toMap() {
        HashMap<String, Object> map = new HashMap<>(9);
        map.put("openid",openId);
        map.put("nickname", nickname);
        map.put("sex", sex);
        map.put("language", language);
        map.put("city", city);
        map.put("province", province);
        map.put("country", country);
        map.put("headimgurl", headImgUrl);
        map.put("unionid", unionId);
        return map;
    }
}
