/*
 * Carries one alliance member's profile as Gson parses it from JSON: name, avatar, join time, shop
 * name and the is_add_wx flag, all kept as strings behind getters and setters.
 */
package com.brarino.ren.data.bean.alliance;

import com.google.gson.annotations.SerializedName;

/**
 * 商盟会员资料
 *
 */
public class BusUnionMemberDetail {

    /**
     * Value of isAddWx meaning added; calling WX_ADDED.equals(value) yields false rather than
     * throwing when the field is null.
     */
    public static final String WX_ADDED = "1";

    @SerializedName("bam_id")
    private String bamId;

    @SerializedName("member_name")
    private String memberName;

    @SerializedName("head_portrait")
    private String headPortrait;

    @SerializedName("join_time")
    private String joinTime;

    /**
     * Kept as raw JSON text, not a boolean, so checks rely on string comparison.
     */
    @SerializedName("is_add_wx")
    private String isAddWx;

    @SerializedName("shop_name")
    private String shopName;

    public String getBamId() {
        return bamId;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public String getIsAddWx() {
        return isAddWx;
    }

    public String getJoinTime() {
        return joinTime;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getShopName() {
        return shopName;
    }

    public void setBamId(String bamId) {
        this.bamId = bamId;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public void setIsAddWx(String isAddWx) {
        this.isAddWx = isAddWx;
    }

    public void setJoinTime(String joinTime) {
        this.joinTime = joinTime;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
