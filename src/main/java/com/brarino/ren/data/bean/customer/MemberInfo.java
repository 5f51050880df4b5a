/*
 * Holds one member's profile as parsed by Gson: identity, avatar, mobile, balance, registration
 * date, VIP level name and expiry time. All eight fields are strings mapped from snake_case keys,
 * with plain getters and setters and no checks. An absent key simply leaves its field null.
 */
package com.brarino.ren.data.bean.customer;

import com.google.gson.annotations.SerializedName;

public class MemberInfo {
    @SerializedName("member_id")
    private String memberId;
    @SerializedName("head_portrait")
    private String headPortrait;
    @SerializedName("member_name")
    private String memberName;
    @SerializedName("mobile")
    private String mobile;
    /**
     * Balance stays a string as received, so any arithmetic needs parsing by the caller.
     */
    @SerializedName("balance")
    private String balance;
    @SerializedName("reg_date")
    private String regDate;
    @SerializedName("vip_name")
    private String vipName;
    /**
     * Expiry time is kept raw; no date parsing or formatting happens here.
     */
    @SerializedName("expiry_time")
    private String expiryTime;
    
    public String getBalance() { return balance; }
    
    public String getExpiryTime() { return expiryTime; }
    
    public String getHeadPortrait() { return headPortrait; }
    
    public String getMemberId() { return memberId; }
    
    public String getMemberName() { return memberName; }
    
    public String getMobile() { return mobile; }
    
    public String getRegDate() { return regDate; }
    
    public String getVipName() { return vipName; }
    
    public void setBalance(String balance) { this.balance = balance; }
    
    public void setExpiryTime(String expiryTime) { this.expiryTime = expiryTime; }
    
    public void setHeadPortrait(String headPortrait) { this.headPortrait = headPortrait; }
    
    public void setMemberId(String memberId) { this.memberId = memberId; }
    
    public void setMemberName(String memberName) { this.memberName = memberName; }
    
    public void setMobile(String mobile) { this.mobile = mobile; }
    
    public void setRegDate(String regDate) { this.regDate = regDate; }
    
    public void setVipName(String vipName) { this.vipName = vipName; }
}
