/*
 * Holds the user's own profile and shop details as Gson reads them from JSON keys, with every
 * field a string. getSexMsg is the only method that interprets a value; it turns the sex code into
 * a display label.
 */
package com.brarino.ren.data.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserSelfInfo implements Serializable {

    @SerializedName("avatar") private String avatar;
    /**
     * The JSON key "name" fills categoryName, not nickname, which has its own "nickname" key.
     */
    @SerializedName("name") private String categoryName;
    @SerializedName("sdesc") private String desc;
    @SerializedName("slatitude") private String latitude;
    @SerializedName("slocation") private String location;
    /**
     * Gson fills this field only when the JSON key is exactly "slongtitude" as spelled here.
     */
    @SerializedName("slongtitude") private String longitude;
    @SerializedName("nickname") private String nickname;
    @SerializedName("sex") private String sex;
    @SerializedName("sname") private String shopName;
    @SerializedName("sfrontphone") private String shopTelephone;
    @SerializedName("weixin") private String weChatId;

    public String getAvatar() {
        return avatar;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getDesc() {
        return desc;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLocation() {
        return location;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSex() {
        return sex;
    }

    public String getSexMsg() {
        // The null check must come first, because a switch on a null String throws
        // NullPointerException.
        if (sex == null) {
            return "保密";
        }
        switch (sex) {
            case "0":
                return "女";
            case "1":
                return "男";
            // Any code other than "0" or "1", such as "" or "2", gets the same label as a null
            // code.
            default:
                return "保密";
        }
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopTelephone() {
        return shopTelephone;
    }

    public String getWeChatId() {
        return weChatId;
    }
}
