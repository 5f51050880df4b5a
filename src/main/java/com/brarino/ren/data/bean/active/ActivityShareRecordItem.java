/*
 * Describes one member row of a share record: the member's id, name, mobile and head portrait, a
 * send uid, a use status string, and two int counts, get_nums and used_nums. Gson fills each field
 * from the JSON key named in its @SerializedName. The class only stores and returns these values,
 * with no parsing or checks.
 */
package com.brarino.ren.data.bean.active;

import com.google.gson.annotations.SerializedName;

public class ActivityShareRecordItem {
    /**
     * The field keeps the JSON key's name, so its getter is getGetNums. Both int counts read 0
     * when their key is missing.
     */
    @SerializedName("get_nums")
    private int getNums;
    @SerializedName("head_portrait")
    private String headPortrait;
    @SerializedName("member_id")
    private String memberId;
    @SerializedName("member_name")
    private String memberName;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("send_uid")
    private String sendUid;
    /**
     * useStatus stays a raw string; unlike CouponRecordBean, this class has no method that maps it
     * to a label.
     */
    @SerializedName("use_status")
    private String useStatus;
    @SerializedName("used_nums")
    private int usedNums;

    public int getGetNums() {
        return getNums;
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

    public String getSendUid() {
        return sendUid;
    }

    public String getUseStatus() {
        return useStatus;
    }

    public int getUsedNums() {
        return usedNums;
    }

    public void setGetNums(int getNums) {
        this.getNums = getNums;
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

    public void setSendUid(String sendUid) {
        this.sendUid = sendUid;
    }

    public void setUseStatus(String useStatus) {
        this.useStatus = useStatus;
    }

    public void setUsedNums(int usedNums) {
        this.usedNums = usedNums;
    }
}
