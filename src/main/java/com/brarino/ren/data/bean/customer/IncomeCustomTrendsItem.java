/*
 * Represents one entry of a customer activity feed parsed by Gson: an activity id and type, free
 * content text, the member's name and avatar, and separate date and time strings. Every field is a
 * plain string with a getter and setter, and no values are derived.
 */
package com.brarino.ren.data.bean.customer;

import com.google.gson.annotations.SerializedName;

public class IncomeCustomTrendsItem {
    @SerializedName("activity_id")
    private String activityId;
    /**
     * The activity type arrives as a string and is not mapped to anything in this class, so
     * callers compare the raw text.
     */
    @SerializedName("activity_type")
    private String activityType;
    @SerializedName("content")
    private String content;
    @SerializedName("date")
    private String date;
    @SerializedName("head_portrait")
    private String headPortrait;
    @SerializedName("member_name")
    private String memberName;
    @SerializedName("time")
    private String time;
    
    public String getActivityId() { return activityId; }
    
    public String getActivityType() { return activityType; }
    
    public String getContent() { return content; }
    
    public String getDate() { return date; }
    
    public String getHeadPortrait() { return headPortrait; }
    
    public String getMemberName() { return memberName; }
    
    public String getTime() { return time; }
    
    public void setActivityId(String activityId) { this.activityId = activityId; }
    
    public void setActivityType(String activityType) { this.activityType = activityType; }
    
    public void setContent(String content) { this.content = content; }
    
    public void setDate(String date) { this.date = date; }
    
    public void setHeadPortrait(String headPortrait) { this.headPortrait = headPortrait; }
    
    public void setMemberName(String memberName) { this.memberName = memberName; }
    
    public void setTime(String time) { this.time = time; }
}
