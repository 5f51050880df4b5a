/*
 * Holds one invite record parsed from JSON and splits its invite timestamp into date and time
 * display strings. It does this by formatting the timestamp with DateUtils and cutting the result
 * at a fixed character index.
 */
package com.brarino.ren.data.bean.customer;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.aldetor.common.util.DateUtils;

public class CustomInviteItem {
    @SerializedName("head_portrait")
    private String headPortrait;
    @SerializedName("member_name")
    private String memberName;
    @SerializedName("invite_time")
    private String inviteTime;
    
    /**
     * Returns "" for a null or empty inviteTime without formatting it. Otherwise it returns the
     * first 11 characters of the formatted string.
     */
    public String getDateMsg() {
        if (TextUtils.isEmpty(inviteTime)) {
            return "";
        }
        // date part of the formatted invite time
        return DateUtils.formatTimestampString(inviteTime).substring(0, 11);
    }
    
    public String getHeadPortrait() { return headPortrait; }
    
    public String getInviteTime() { return inviteTime; }
    
    public String getMemberName() { return memberName; }
    
    /**
     * Cuts at the same index as getDateMsg, so the two results together rebuild the whole
     * formatted text; both split points must change together.
     */
    public String getTimeMsg() {
        if (TextUtils.isEmpty(inviteTime)) {
            return "";
        }
        // time part of the formatted invite time
        return DateUtils.formatTimestampString(inviteTime).substring(11);
    }
    
    public void setHeadPortrait(String headPortrait) { this.headPortrait = headPortrait; }
    
    public void setInviteTime(String inviteTime) { this.inviteTime = inviteTime; }
    
    public void setMemberName(String memberName) { this.memberName = memberName; }
}
