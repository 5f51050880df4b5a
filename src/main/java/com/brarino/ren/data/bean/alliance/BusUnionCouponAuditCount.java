package com.brarino.ren.data.bean.alliance;

import d.e.a.x.c_2;

/**
 * Counts stay as the strings received; callers parse them before any arithmetic and must handle
 * null.
 */
public class BusUnionCouponAuditCount {

    @c_2("offlin_num")
    private String offlineNum;
    @c_2("sending_num")
    private String sendingNum;
    @c_2("wait_num")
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
