/*
 * Carries the data for sharing an alliance shop's promotion, parsed by Gson into string fields
 * with getters and setters and no derived values.
 */
package com.brarino.ren.data.bean.alliance;

import com.google.gson.annotations.SerializedName;

/**
 * 商盟分享信息
 *
 */
public class BusUnionPromoteItem {

    /**
     * allianceMemberId and memberUserId come from distinct keys and are not linked here.
     */
    @SerializedName("alliance_member_id")
    private String allianceMemberId;

    @SerializedName("member_user_id")
    private String memberUserId;

    /**
     * The JSON key is spelled shop_heard_url and must match exactly; the Java name can change, but
     * changing the annotation leaves this field null.
     */
    @SerializedName("shop_heard_url")
    private String shopHeardUrl;

    @SerializedName("shop_name")
    private String shopName;

    @SerializedName("activity_desc")
    private String activityDesc;

    public String getActivityDesc() {
        return activityDesc;
    }

    public String getAllianceMemberId() {
        return allianceMemberId;
    }

    public String getMemberUserId() {
        return memberUserId;
    }

    public String getShopHeardUrl() {
        return shopHeardUrl;
    }

    public String getShopName() {
        return shopName;
    }

    public void setActivityDesc(String activityDesc) {
        this.activityDesc = activityDesc;
    }

    public void setAllianceMemberId(String allianceMemberId) {
        this.allianceMemberId = allianceMemberId;
    }

    public void setMemberUserId(String memberUserId) {
        this.memberUserId = memberUserId;
    }

    public void setShopHeardUrl(String shopHeardUrl) {
        this.shopHeardUrl = shopHeardUrl;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
