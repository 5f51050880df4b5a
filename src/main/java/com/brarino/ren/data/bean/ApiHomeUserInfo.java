/*
 * Read-only account data for a shop, filled by deserialization and Serializable as a whole. Most
 * SerializedName values differ from the field names, for example remain_money becomes balance and
 * need_pay becomes waitReapy, so renaming a field is safe but changing an annotation string breaks
 * the mapping. Amounts and dates arrive as strings; openCredit, type and waitReapy are ints.
 */
package com.brarino.ren.data.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiHomeUserInfo implements Serializable {

    /**
     * 余额
     */
    @SerializedName("remain_money")
    private String balance;

    /**
     * 易货过期时间戳
     */
    @SerializedName("end_time_timestamp")
    private String bartarExpireTimestamp;

    /**
     * 易货
     */
    @SerializedName("yihuo")
    private String barter;

    /**
     * 商盟
     */
    @SerializedName("shangmeng")
    private String businessAlliance;

    /**
     * 公司名称
     */
    @SerializedName("comname")
    private String comName;

    @SerializedName("credit_score")
    private String creditScore;

    /**
     * 易货过期时间
     */
    @SerializedName("end_time")
    private String expire;


    /**
     * Maps yinliu; its expiry comes in two forms, yinliu_endtime in flowExpire and end_time_yinliu
     * in flowExpireMsg.
     */
    @SerializedName("yinliu")
    private String flow;

    @SerializedName("yinliu_endtime")
    private String flowExpire;


    /**
     * 银流过期时间
     */
    @SerializedName("end_time_yinliu")
    private String flowExpireMsg;

    @SerializedName("increment")
    private String increment;

    @SerializedName("nickname")
    private String nickname;

    @SerializedName("opencredit")
    private int openCredit;

    /**
     * sid
     */
    private String sid;

    /**
     * sid, slogo and type carry no SerializedName, so they bind to JSON keys spelled exactly like
     * the field names.
     */
    private String slogo;

    /**
     * 店铺状态
     */
    private int type;

    /**
     * An int, so a missing need_pay leaves the value at 0.
     */
    @SerializedName("need_pay")
    private int waitReapy;

    public int getWaitReapy() {
        return waitReapy;
    }

    public String getBalance() {
        return balance;
    }

    public String getBartarExpireTimestamp() {
        return bartarExpireTimestamp;
    }

    public String getBarter() {
        return barter;
    }

    public String getBusinessAlliance() {
        return businessAlliance;
    }

    public String getComName() {
        return comName;
    }

    public String getCreditScore() {
        return creditScore;
    }

    public String getExpire() {
        return expire;
    }

    public String getFlow() {
        return flow;
    }

    public String getFlowExpire() {
        return flowExpire;
    }

    public String getFlowExpireMsg() {
        return flowExpireMsg;
    }

    public String getIncrement() {
        return increment;
    }

    public String getNickname() {
        return nickname;
    }

    public int getOpenCredit() {
        return openCredit;
    }

    public String getSid() {
        return sid;
    }

    public String getSlogo() {
        return slogo;
    }

    public int getType() {
        return type;
    }

}
