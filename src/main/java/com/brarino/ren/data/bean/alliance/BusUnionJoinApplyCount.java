/*
 * Holds the counts of failed, successful and waiting join applications as text from JSON. Each
 * getter turns null or empty text into "0" so the counts can be shown without checks, while the
 * setters store whatever they are given.
 */
package com.brarino.ren.data.bean.alliance;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class BusUnionJoinApplyCount {
    @SerializedName("fail_num")
    private String failNum;
    @SerializedName("success_num")
    private String successNum;
    @SerializedName("wait_num")
    private String waitNum;

    /**
     * For example, failNum null or "" gives "0", and "5" gives "5". Non-numeric text is returned
     * unchanged, because nothing is parsed.
     */
    public String getFailNum() {
        if (TextUtils.isEmpty(failNum))
            return "0";
        return failNum;
    }

    public String getSuccessNum() {
        if (TextUtils.isEmpty(successNum))
            return "0";
        return successNum;
    }

    public String getWaitNum() {
        if (TextUtils.isEmpty(waitNum))
            return "0";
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
