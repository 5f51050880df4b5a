package com.brarino.ren.data.bean.alliance;

import d.e.a.x.c_2;

/**
 * 商盟会员贡献统计
 *
 */
public class BusUnionMemberLogItem {

    @c_2("member_name")
    private String memberName;

    @c_2("head_portrait")
    private String headPortrait;

    /**
     * logDay and logTime are separate unparsed strings. They are not combined or validated here.
     */
    @c_2("log_day")
    private String logDay;

    @c_2("log_time")
    private String logTime;

    @c_2("shop_name")
    private String shopName;

    /**
     * Amounts stay strings and must be parsed before summing, e.g. new BigDecimal("12.50"). A null
     * value throws NullPointerException there, and "" throws NumberFormatException.
     */
    @c_2("total_money")
    private String totalMoney;

    @c_2("pay_money")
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
        // Every field is printed, and a null shows as the text null, e.g. memberName='null'. The
        // output includes the member's name.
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
