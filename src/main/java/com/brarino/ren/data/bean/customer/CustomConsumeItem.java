/*
 * Holds one consumption record that Gson fills from snake_case JSON keys: the member's name and
 * avatar, a date and a time, and two amounts kept as strings. It also turns the two amounts into a
 * one-line display label.
 */
package com.brarino.ren.data.bean.customer;

import com.google.gson.annotations.SerializedName;

public class CustomConsumeItem {
    @SerializedName("date")
    private String date;
    @SerializedName("head_portrait")
    private String headPortrait;
    @SerializedName("member_name")
    private String memberName;
    @SerializedName("money")
    private String money;
    @SerializedName("pay_money")
    private String payMoney;
    @SerializedName("time")
    private String time;
    
    public String getDate() { return date; }
    
    public String getHeadPortrait() { return headPortrait; }
    
    public String getMemberName() { return memberName; }
    
    public String getMoney() { return money; }
    
    /**
     * Joins both amounts into one label without parsing them, so for money "30" and payMoney "25"
     * it returns "消费：30元  实付：25元".
     */
    public String getMoneyCompatMsg() {
        return "消费：" + money + "元  实付：" + payMoney + "元";
    }
    
    public String getPayMoney() { return payMoney; }
    
    public String getTime() { return time; }
    
    public void setDate(String date) { this.date = date; }
    
    public void setHeadPortrait(String headPortrait) { this.headPortrait = headPortrait; }
    
    public void setMemberName(String memberName) { this.memberName = memberName; }
    
    public void setMoney(String money) { this.money = money; }
    
    public void setPayMoney(String payMoney) { this.payMoney = payMoney; }
    
    public void setTime(String time) { this.time = time; }
}
