/*
 * Represents one row of an alliance member list, filled by Gson from the JSON keys named in the
 * annotations, with contact fields plus the last_consume and last_get_time values kept as plain
 * strings.
 */
package com.brarino.ren.data.bean.alliance;

import com.google.gson.annotations.SerializedName;

/**
 * 商盟会员列表
 *
 */
public class BusUnionMemberItem {

    /**
     * bamId and memberId come from separate keys and nothing here ties one to the other, so
     * callers must pick the one the target request expects.
     */
    @SerializedName("bam_id")
    private String bamId;

    @SerializedName("member_id")
    private String memberId;

    @SerializedName("member_name")
    private String memberName;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("head_portrait")
    private String headPortrait;

    /**
     * lastConsume and lastGetTime arrive as server-formatted text; no parsing happens here, so any
     * date or amount handling is left to callers.
     */
    @SerializedName("last_consume")
    private String lastConsume;

    @SerializedName("last_get_time")
    private String lastGetTime;

    public String getBamId() {
        return bamId;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public String getLastConsume() {
        return lastConsume;
    }

    public String getLastGetTime() {
        return lastGetTime;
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

    public void setBamId(String bamId) {
        this.bamId = bamId;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public void setLastConsume(String lastConsume) {
        this.lastConsume = lastConsume;
    }

    public void setLastGetTime(String lastGetTime) {
        this.lastGetTime = lastGetTime;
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
