/*
 * Read-only record of one member row, filled by Gson through the SerializedName keys since it has
 * no setters; all values stay strings, and two helpers build labelled display text from them.
 */
package com.brarino.ren.data.bean.member;

import com.google.gson.annotations.SerializedName;

public class FlowMemberItem{

    @SerializedName("member_id")
    private String memberId;

    @SerializedName("member_name")
    private String memberName;

    @SerializedName("head_portrait")
    private String headPortrait;

    @SerializedName("balance")
    private String balance;

    @SerializedName("invite_people")
    private String invitePeople;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("pay_time")
    private String payTime;

    @SerializedName("order_amount_total")
    private String orderAmountTotal;

    @SerializedName("benefit_name")
    private String benefitName;

    public String getMemberId(){
        return memberId;
    }

    public String getMemberName(){
        return memberName;
    }

    public String getHeadPortrait(){
        return headPortrait;
    }

    public String getBalance(){
        return balance;
    }

    public String getInvitePeople(){
        return invitePeople;
    }

    public String getMobile(){
        return mobile;
    }

    public String getPayTime(){
        return payTime;
    }

    public String getOrderAmountTotal(){
        return orderAmountTotal;
    }

    public String getBenefitName(){
        return benefitName;
    }

    /**
     * Concatenates the raw invitePeople string between a label and a unit, so a count of 3 reads
     * as 邀请人数：3位 and a missing value prints as null.
     */
    public String getInvitePeopleMsg() {
        return "邀请人数：" + invitePeople + "位";
    }

    /**
     * Prefixes balance as sent, with no number formatting, so "12.50" stays "12.50".
     */
    public String getBalanceMsg() {
        return "账户余额：" + balance;
    }
}
