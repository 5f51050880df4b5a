/*
 * Carries a shop's settings as raw strings: whether express delivery, self pickup and the shop
 * itself are open, plus the default delivery fee. The three is...Running methods compare a flag
 * with "1", so any other value, null included, reads as not running.
 */
package com.brarino.ren.data.bean.shop.config;

import com.google.gson.annotations.SerializedName;

public class StoreShopSetInfo {

    /**
     * Kept on the left of equals, so a null flag gives false instead of throwing.
     */
    private static final String STATUS_RUNNING = "1";

    @SerializedName("is_open_express")
    private String logisticsStatus;

    @SerializedName("is_open_pick")
    private String selfHelpStatus;

    @SerializedName("is_open_shop")
    private String status;

    /**
     * Held as text; nothing here parses or checks it as a number.
     */
    @SerializedName("default_fee")
    private String logisticsFee;

    public String getLogisticsFee() {
        return logisticsFee;
    }

    public String getLogisticsStatus() {
        return logisticsStatus;
    }

    public String getSelfHelpStatus() {
        return selfHelpStatus;
    }

    public String getStatus() {
        return status;
    }

    public boolean isLogisticsRunning() {
        return STATUS_RUNNING.equals(logisticsStatus);
    }

    public boolean isSelfHelpRunning() {
        return STATUS_RUNNING.equals(selfHelpStatus);
    }

    public boolean isShopRunning() {
        return STATUS_RUNNING.equals(status);
    }

    public void setLogisticsFee(String logisticsFee) {
        this.logisticsFee = logisticsFee;
    }

    public void setLogisticsStatus(String logisticsStatus) {
        this.logisticsStatus = logisticsStatus;
    }

    public void setSelfHelpStatus(String selfHelpStatus) {
        this.selfHelpStatus = selfHelpStatus;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
