/*
 * Holds one member application record as Gson parses it from JSON, exposing five string fields
 * through plain getters and setters with no logic of its own.
 */
package com.brarino.ren.data.bean.alliance;

import com.google.gson.annotations.SerializedName;

/**
 * 商盟会员申请
 *
 */
public class BusUnionMemberApply {

    @SerializedName("bamp_id")
    private String bampId;

    @SerializedName("member_id")
    private String memberId;

    @SerializedName("member_name")
    private String memberName;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("head_portrait")
    private String headPortrait;

    public String getBampId() {
        return bampId;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setBampId(String bampId) {
        this.bampId = bampId;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
