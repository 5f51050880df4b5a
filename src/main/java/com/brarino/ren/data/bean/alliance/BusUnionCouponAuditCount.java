/*
 * Gson-mapped counts of coupons in three states, kept as strings with plain accessors.
 */
package com.brarino.ren.data.bean.alliance;

import com.google.gson.annotations.SerializedName;

public class BusUnionCouponAuditCount {

    /**
     * The JSON key offlin_num differs from the field name, so this annotation is what keeps the
     * mapping working.
     */
    @SerializedName("offlin_num")
    private String offlineNum;
    @SerializedName("sending_num")
    private String sendingNum;
    @SerializedName("wait_num")
    private String waitNum;

    public String getOfflineNum() {
        return offlineNum;
    }

    public String getSendingNum() {
        return sendingNum;
    }

    public String getWaitNum() {
        return waitNum;
    }

    public void setOfflineNum(String offlineNum) {
        this.offlineNum = offlineNum;
    }

    public void setSendingNum(String sendingNum) {
        this.sendingNum = sendingNum;
    }

    public void setWaitNum(String waitNum) {
        this.waitNum = waitNum;
    }
}
