/*
 * Models one contribution log entry for an alliance member, populated by Gson from JSON, pairing
 * the member and shop with a day, a time and two money amounts. Its toString prints every field
 * for logging or debugging.
 */
package com.brarino.ren.data.bean.alliance;

import com.google.gson.annotations.SerializedName;

/**
 * 商盟会员贡献统计
 *
 */
public class BusUnionMemberLogItem {

    @SerializedName("member_name")
    private String memberName;

    @SerializedName("head_portrait")
    private String headPortrait;

    /**
     * logDay and logTime come from separate keys, so a caller showing a full timestamp must join
     * them itself.
     */
    @SerializedName("log_day")
    private String logDay;

    @SerializedName("log_time")
    private String logTime;

    @SerializedName("shop_name")
    private String shopName;

    /**
     * totalMoney and payMoney stay as the server's text; any sum or difference between them needs
     * parsing first, and a missing key leaves the value null.
     */
    @SerializedName("total_money")
    private String totalMoney;

    @SerializedName("pay_money")
    private String payMoney;

    public String getHeadPortrait() {
        return headPortrait;
    }

    public String getLogDay() {
        return logDay;
    }

    public String getLogTime() {
        return logTime;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public String getShopName() {
        return shopName;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public void setLogDay(String logDay) {
        this.logDay = logDay;
    }

    public void setLogTime(String logTime) {
        this.logTime = logTime;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    @Override
    public String toString() {
        // Concatenates all seven fields in declaration order; a null field prints as the word
        // null, so partly filled objects still print.
        return "BusUnionMemberLogItem{" +
                "memberName='" + memberName + '\'' +
                ", headPortrait='" + headPortrait + '\'' +
                ", logDay='" + logDay + '\'' +
                ", logTime='" + logTime + '\'' +
                ", shopName='" + shopName + '\'' +
                ", totalMoney='" + totalMoney + '\'' +
                ", payMoney='" + payMoney + '\'' +
                '}';
    }
}
