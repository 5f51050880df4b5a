/*
 * Holds a shop's counts of pending, successful and failed audits, parsed by Gson as strings.
 */
package com.brarino.ren.data.bean.alliance;

import com.google.gson.annotations.SerializedName;

/**
 * 当前商家待审核、成功、失败数
 *
 */
public class BusUnionRateAuditCount {

    /**
     * Counts arrive as text, so a caller adding or comparing them must parse each one and handle
     * null from a missing key.
     */
    @SerializedName("wait_num")
    private String waitNum;

    @SerializedName("success_num")
    private String successNum;

    @SerializedName("fail_num")
    private String failNum;

    public String getFailNum() {
        return failNum;
    }

    public String getSuccessNum() {
        return successNum;
    }

    public String getWaitNum() {
        return waitNum;
    }

    public void setFailNum(String failNum) {
        this.failNum = failNum;
    }

    public void setSuccessNum(String successNum) {
        this.successNum = successNum;
    }

    public void setWaitNum(String waitNum) {
        this.waitNum = waitNum;
    }
}
