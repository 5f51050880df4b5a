/*
 * Gson model for the renew-status object nested in MeTabNotice under "memberrenew". It holds
 * paired values for the base membership and for the flow membership: a type, a renew status and an
 * expiry string for each. The grade field carries no @SerializedName, so Gson matches it by its
 * own name.
 */
package com.brarino.ren.data.bean;

import com.google.gson.annotations.SerializedName;

public class MemberRenewStatus {

    /**
     * Maps the JSON key "type". Like the other int fields, it stays 0 when the key is absent.
     */
    @SerializedName("type")
    private int memberType;

    /**
     * No annotation, so the JSON key is "grade"; renaming this field changes what Gson reads.
     */
    private int grade;

    @SerializedName("memberrenewstatus")
    private int memberRenewStatus;

    /**
     * The flow-side fields map "yinliu"-prefixed keys, separate from the base fields above.
     */
    @SerializedName("yinliutype")
    private int flowMmeberType;

    @SerializedName("yinliumemberrenewstatus")
    private int flowRenewStatus;

    /**
     * Kept as the raw server string; nothing in this class parses it as a date.
     */
    @SerializedName("periodtime")
    private String memberExpiresTime;

    /**
     * Raw string from "periodtimeyinliu", null when the key is missing.
     */
    @SerializedName("periodtimeyinliu")
    private String flowExpiresTime;

    public String getFlowExpiresTime() {
        return flowExpiresTime;
    }

    public int getFlowMmeberType() {
        return flowMmeberType;
    }

    public int getFlowRenewStatus() {
        return flowRenewStatus;
    }

    public int getGrade() {
        return grade;
    }

    public String getMemberExpiresTime() {
        return memberExpiresTime;
    }

    public int getMemberRenewStatus() {
        return memberRenewStatus;
    }

    public int getMemberType() {
        return memberType;
    }

    /**
     * Setters only change this in-memory copy; MeTabNotice exposes the same instance through
     * getMemberRenew.
     */
    public void setFlowExpiresTime(String flowExpiresTime) {
        this.flowExpiresTime = flowExpiresTime;
    }

    public void setFlowMmeberType(int flowMmeberType) {
        this.flowMmeberType = flowMmeberType;
    }

    public void setFlowRenewStatus(int flowRenewStatus) {
        this.flowRenewStatus = flowRenewStatus;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setMemberExpiresTime(String memberExpiresTime) {
        this.memberExpiresTime = memberExpiresTime;
    }

    public void setMemberRenewStatus(int memberRenewStatus) {
        this.memberRenewStatus = memberRenewStatus;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }
}
