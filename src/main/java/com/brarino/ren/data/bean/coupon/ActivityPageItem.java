/*
 * Carries one activity entry that Gson fills from snake_case JSON keys. Its getters return the raw
 * strings, and two helpers turn the status and activity type codes into fixed Chinese labels by
 * matching them against the class constants.
 */
package com.brarino.ren.data.bean.coupon;

import com.google.gson.annotations.SerializedName;

public class ActivityPageItem {

    /**
     * These are the status codes that getStatusMsg matches; any other status value falls through
     * to the error label.
     */
    public static final String STATUS_COMPLETE = "0";
    public static final String STATUS_RUNNINNG = "1";

    /**
     * These are the activity type codes that getActivityTypeMsg matches, kept as strings because
     * the field they are compared with is a String.
     */
    public static final String ACTIVITY_TYPE_COUPON = "1";
    public static final String ACTIVITY_TYPE_INVITE = "2";
    public static final String ACTIVITY_TYPE_SECOND = "3";

    @SerializedName("activity_cover")
    private String activityCover;

    @SerializedName("activity_desc")
    private String activityDesc;

    @SerializedName("activity_id")
    private String activityId;

    @SerializedName("activity_title")
    private String activityTitle;

    @SerializedName("activity_type")
    private String activityType;

    @SerializedName("end_time")
    private String endTime;

    @SerializedName("status")
    private String status;

    @SerializedName("today_get_count")
    private String todayGetCount;

    @SerializedName("total_get_count")
    private String totalGetCount;

    public String getActivityCover() {
        return activityCover;
    }

    public String getActivityDesc() {
        return activityDesc;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public String getActivityType() {
        return activityType;
    }

    public String getActivityTypeMsg() {
        // A switch on a String calls methods on the value, so a null activityType throws
        // NullPointerException before any case is tested. A code such as "4" matches no case and
        // leaves the switch.
        switch (activityType) {
            case ACTIVITY_TYPE_COUPON:
                return "发优惠券";
            case ACTIVITY_TYPE_INVITE:
                return "推荐有礼";
            case ACTIVITY_TYPE_SECOND:
                return "秒杀活动";
        }

        // Reached for any non-null code outside the three type constants.
        return "异常类型";
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusMsg() {
        // Works the same way as the type lookup: "1" gives the running label, "0" gives the ended
        // label, and null throws NullPointerException.
        switch (status) {
            case STATUS_COMPLETE:
                return "已结束";
            case STATUS_RUNNINNG:
                return "进行中";
        }
        return "异常状态";
    }

    public String getTodayGetCount() {
        return todayGetCount;
    }

    public String getTotalGetCount() {
        return totalGetCount;
    }
}
