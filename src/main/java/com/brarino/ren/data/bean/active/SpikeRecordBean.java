/*
 * Holds one spike order row: activity price, original price, create time, member name, mobile,
 * head portrait, a used flag and a pay type. All are strings that Gson fills from the JSON keys in
 * @SerializedName. There are only getters, so nothing here parses the prices or interprets the
 * is_used or pay_type codes.
 */
package com.brarino.ren.data.bean.active;

import com.google.gson.annotations.SerializedName;

public class SpikeRecordBean {
    @SerializedName("act_price")
    private String actPrice;
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("head_portrait")
    private String headPortrait;
    @SerializedName("is_used")
    private String isUsed;
    @SerializedName("member_name")
    private String memberName;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("origin_price")
    private String originPrice;
    @SerializedName("pay_type")
    private String payType;

    public String getActPrice() {
        return actPrice;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public String getIsUsed() {
        return isUsed;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public String getPayType() {
        return payType;
    }
}
