/*
 * A WeChat user profile read by Gson, with each field bound to the snake_case JSON key in its
 * SerializedName. toMap turns the profile back into a map under those same keys, so callers see
 * the original key names. Only four fields have getters; sex, language, city, province and country
 * can only be read through the map.
 */
package com.gardevex.platform.userinfo;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class WechatUserInfo2 {
    @SerializedName("openid")
    private String openId;
    @SerializedName("nickname")
    private String nickname;
    /**
     * sex is a primitive, so it reads 0 when the JSON leaves it out, while missing string fields
     * stay null.
     */
    @SerializedName("sex")
    private int sex;
    @SerializedName("language")
    private String language;
    @SerializedName("city")
    private String city;
    @SerializedName("province")
    private String province;
    @SerializedName("country")
    private String country;
    @SerializedName("headimgurl")
    private String headImgUrl;
    @SerializedName("unionid")
    private String unionId;

    /**
     * The initial capacity of 9 matches the nine entries. sex is boxed to an Integer, and absent
     * strings are stored as null values instead of being left out.
     */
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

    public String getOpenId() {
        return openId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getUnionId() {
        return unionId;
    }
}
