/*
 * Holds a store's alliance statistics as Gson reads them from JSON, with one getter and setter per
 * key and no logic of its own.
 */
package com.brarino.ren.data.bean.alliance;

import com.google.gson.annotations.SerializedName;

public class BusUnionStoreDetail {

    /**
     * Every count and income is kept as the raw JSON string and nothing here parses it, so a
     * caller doing arithmetic must handle null, empty or non-numeric text; a key absent from the
     * JSON leaves its field null.
     */
    @SerializedName("am_income")
    private String amIncome;
    @SerializedName("am_invite_num")
    private String amInviteNum;
    @SerializedName("am_send_num")
    private String amSendNum;
    @SerializedName("ba_income")
    private String baIncome;
    @SerializedName("ba_send_num")
    private String baSendNum;
    @SerializedName("ba_use_num")
    private String baUseNum;
    @SerializedName("ba_use_people")
    private String baUsePeople;

    public String getAmIncome() {
        return amIncome;
    }

    public String getAmInviteNum() {
        return amInviteNum;
    }

    public String getAmSendNum() {
        return amSendNum;
    }

    public String getBaIncome() {
        return baIncome;
    }

    public String getBaSendNum() {
        return baSendNum;
    }

    public String getBaUseNum() {
        return baUseNum;
    }

    public String getBaUsePeople() {
        return baUsePeople;
    }

    public void setAmIncome(String amIncome) {
        this.amIncome = amIncome;
    }

    public void setAmInviteNum(String amInviteNum) {
        this.amInviteNum = amInviteNum;
    }

    public void setAmSendNum(String amSendNum) {
        this.amSendNum = amSendNum;
    }

    public void setBaIncome(String baIncome) {
        this.baIncome = baIncome;
    }

    public void setBaSendNum(String baSendNum) {
        this.baSendNum = baSendNum;
    }

    public void setBaUseNum(String baUseNum) {
        this.baUseNum = baUseNum;
    }

    public void setBaUsePeople(String baUsePeople) {
        this.baUsePeople = baUsePeople;
    }
}
