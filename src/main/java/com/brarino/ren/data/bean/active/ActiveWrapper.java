/*
 * Generic envelope for an activity as delivered in JSON. It holds the common descriptive fields,
 * start and end times, a status flag and a mobile-required flag, while the type-specific settings
 * sit in activitySetting as T. The helper checks test the flag strings for "1"; everything else is
 * plain get and set.
 */
package com.brarino.ren.data.bean.active;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ActiveWrapper<T> {


    @SerializedName("activity_cover") private String activityCover;
    @SerializedName("activity_desc") private String activityDesc;
    /**
     * Gson leaves this list null when the key is absent, and the setter and getter pass the same
     * list reference through.
     */
    @SerializedName("activity_pics")
    private List<String> activityPics;
    @SerializedName("activity_preview") private String activityPreview;
    @SerializedName("activity_rule") private String activityRule;
    /**
     * Gson can build T only when deserializing with the full parameterized type, for example
     * through a TypeToken. With the raw class, the setting comes back as a generic map.
     */
    @SerializedName("activity_setting")
    private T activitySetting;
    @SerializedName("activity_title") private String activityTitle;
    @SerializedName("activity_type") private String activityType;
    @SerializedName("end_time") private String endTime;
    @SerializedName("mobile_required") private String mobileRequired;
    @SerializedName("start_time") private String startTime;
    @SerializedName("status") private String status;

    public String getActivityCover() {
        return activityCover;
    }

    public String getActivityDesc() {
        return activityDesc;
    }

    public List<String> getActivityPics() {
        return activityPics;
    }

    public String getActivityPreview() {
        return activityPreview;
    }

    public String getActivityRule() {
        return activityRule;
    }

    public T getActivitySetting() {
        return activitySetting;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public String getActivityType() {
        return activityType;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getMobileRequired() {
        return mobileRequired;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    /**
     * A missing status yields false here, because the literal is the receiver of equals.
     */
    public boolean isActiveCoupon(){
        return "1".equals(status);
    }

    /**
     * Same test as isActiveCoupon, but status is the receiver here, so a null status throws
     * NullPointerException instead of returning false.
     */
    public boolean isActiveStatus() {
        return status.equals("1");
    }

    /**
     * True only for the exact string "1"; "0", null or "true" all give false.
     */
    public boolean isGetMustMobile() {
        return "1".equals(mobileRequired);
    }

    public void setActivityCover(String activityCover) {
        this.activityCover = activityCover;
    }

    public void setActivityDesc(String activityDesc) {
        this.activityDesc = activityDesc;
    }

    public void setActivityPics(List<String> activityPics) {
        this.activityPics = activityPics;
    }

    public void setActivityPreview(String activityPreview) {
        this.activityPreview = activityPreview;
    }

    public void setActivityRule(String activityRule) {
        this.activityRule = activityRule;
    }

    public void setActivitySetting(T activitySetting) {
        this.activitySetting = activitySetting;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setMobileRequired(String mobileRequired) {
        this.mobileRequired = mobileRequired;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
