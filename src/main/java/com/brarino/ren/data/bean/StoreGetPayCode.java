/*
 * Holds a shop's pay-code data from JSON: an applet code string, the shop logo, id and name, and
 * an int type. isUploadPayeeQRImage reduces type to a boolean.
 */
package com.brarino.ren.data.bean;

import com.google.gson.annotations.SerializedName;

public class StoreGetPayCode {

    @SerializedName("applet_code")
    private String appletCode;
    @SerializedName("slogo")
    private String shopLogo;
    @SerializedName("sid")
    private String shopId;
    @SerializedName("sname")
    private String shopName;
    private int type;

    public String getAppletCode() {
        return appletCode;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getShopName() {
        return shopName;
    }

    public int getType() {
        return type;
    }

    public boolean isUploadPayeeQRImage() {
        return type == 2;
    }
}
