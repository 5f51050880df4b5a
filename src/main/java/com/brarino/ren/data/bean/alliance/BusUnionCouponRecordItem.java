/*
 * Gson-mapped record of one user's coupon claim: claim time, avatar, id, name, phone and use
 * status, plus a static lookup that turns a use-status code into its label.
 */
package com.brarino.ren.data.bean.alliance;

import com.google.gson.annotations.SerializedName;

public class BusUnionCouponRecordItem {

    // 领取时间
    @SerializedName("create_time")
    private String createTime;
    // 用户头像
    @SerializedName("head_portrait")
    private String headPortrait;
    // 用户ID
    @SerializedName("member_id")
    private String memberId;
    // 用户名
    @SerializedName("member_name")
    private String memberName;
    // 用户电话
    @SerializedName("mobile")
    private String mobile;
    // 使用状态 0：未使用  1：已使用 2 已过期 3 已转送
    @SerializedName("use_status")
    private String useStatus;

    /**
     * Static and takes the code as an argument, so callers pass getUseStatus() or any raw code.
     * Codes "0" to "3" map to the four labels and any other string to 异常状态; a null code throws
     * NullPointerException from the string switch.
     */
    public static String getUseStatusMsg(String useStatus) {
        switch (useStatus) {
            case "0":
                // 未使用
                return "未使用";
            case "1":
                // 已使用
                return "已使用";
            case "2":
                // 已过期
                return "已过期";
            case "3":
                // 已转送
                return "已转送";
        }
        return "异常状态";
    }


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

    /**
     * Returns the raw code; pass it to getUseStatusMsg to get the label.
     */
    public String getUseStatus() {
        return useStatus;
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
