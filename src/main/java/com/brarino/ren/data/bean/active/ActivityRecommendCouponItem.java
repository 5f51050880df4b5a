/*
 * One issued coupon entry as Gson reads it: the recipient, when the coupon was created, when it
 * expires and when it was used, and its use status. getUseStatusMsg turns the status into a label.
 */
package com.brarino.ren.data.bean.active;

import com.google.gson.annotations.SerializedName;

public class ActivityRecommendCouponItem {

    /**
     * This is the only status value treated as used; the field is a string, so it is compared with
     * equals.
     */
    private static final String STATUS_USED = "1";

    @SerializedName("coupon_title") private String couponTitle;
    @SerializedName("create_time") private String createTime;
    @SerializedName("expire_time") private String expireTime;
    @SerializedName("head_portrait") private String headPortrait;
    @SerializedName("member_id") private String memberId;
    @SerializedName("member_name") private String memberName;
    @SerializedName("mobile") private String mobile;
    @SerializedName("send_uid") private String sendUid;
    @SerializedName("use_status") private String useStatus;
    @SerializedName("use_time") private String useTime;

    public String getCouponTitle() {
        return couponTitle;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getExpireTime() {
        return expireTime;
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

    public String getUseStatusMsg() {
        // The constant is the receiver, so a null useStatus falls through to the unused label
        // instead of throwing. Any other value, for example "0" or "2", also counts as unused.
        if (STATUS_USED.equals(useStatus)) {
            return "已核销";
        }
        return "未使用";
    }

    public String getUseTime() {
        return useTime;
    }
}
