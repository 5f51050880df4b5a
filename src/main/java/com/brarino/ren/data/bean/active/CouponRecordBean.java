/*
 * Holds one coupon record row for a member: create time, member identity fields and a use status
 * code. All are strings that Gson fills from the keys in @SerializedName. Besides getters and
 * setters there is one derived reader, which turns the status code into a display label.
 */
package com.brarino.ren.data.bean.active;

import com.google.gson.annotations.SerializedName;

public class CouponRecordBean {
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("head_portrait")
    private String headPortrait;
    @SerializedName("member_id")
    private String memberId;
    @SerializedName("member_name")
    private String memberName;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("use_status")
    private String useStatus;

    public String getCreateTime() {
        return createTime;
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

    public String getUseStatus() {
        return useStatus;
    }

    /**
     * Maps "0" to 未使用 (unused), "1" to 已使用 (used) and "2" to 已过期 (expired). Any other string
     * reaches the final return and reads 已转送 (transferred). A null useStatus throws
     * NullPointerException in the switch.
     */
    public String getUseStatusMsg() {
        switch (useStatus) {
            case "0":
                return "未使用";
            case "1":
                return "已使用";
            case "2":
                return "已过期";
        }
        return "已转送";
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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

    public void setUseStatus(String useStatus) {
        this.useStatus = useStatus;
    }
}
