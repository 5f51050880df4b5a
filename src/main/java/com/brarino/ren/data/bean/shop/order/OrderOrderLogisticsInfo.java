/*
 * Holds a parcel-tracking reply: carrier fields, a list of OrderOrderLogisticsTrack events under
 * data, and a state code that getStateMsg turns into a Chinese label. status, com and state have
 * no SerializedName, so Gson binds them to JSON keys of exactly those names. Setters let callers
 * build or adjust an instance by hand.
 */
package com.brarino.ren.data.bean.shop.order;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderOrderLogisticsInfo {

    @SerializedName("condition")
    private String condition;

    /**
     * The events keep the order in which the reply lists them, since nothing here sorts them. The
     * list is null when the reply has no data key.
     */
    @SerializedName("data")
    private List<OrderOrderLogisticsTrack> data;

    @SerializedName("ischeck")
    private String isCheck;

    @SerializedName("message")
    private String message;

    @SerializedName("nu")
    private String nu;

    /**
     * Renaming this field or the two below also changes the JSON key Gson reads.
     */
    private String status;

    private String com;

    private String state;

    public String getCom() {
        return com;
    }

    public String getCondition() {
        return condition;
    }

    public List<OrderOrderLogisticsTrack> getData() {
        return data;
    }

    public String getIsCheck() {
        return isCheck;
    }

    public String getMessage() {
        return message;
    }

    public String getNu() {
        return nu;
    }

    public String getState() {
        return state;
    }

    /**
     * A null state throws NullPointerException, because a String switch calls hashCode. Codes that
     * are not listed fall to the default label 异常状态. For example, "3" gives 签收 and "9" gives the
     * default.
     */
    public String getStateMsg() {
        switch (state) {
            case "0":
                return "在途";
            case "1":
                return "揽收";
            case "2":
                return "疑难";
            case "3":
                return "签收";
            case "4":
                return "退签";
            case "5":
                return "派件";
            case "6":
                return "退回";
            case "7":
                return "转单";
            case "10":
                return "待清关";
            case "11":
                return "清关中";
            case "12":
                return "已清关";
            case "13":
                return "清关异常";
            case "14":
                return "收件人拒签";
            default:
                return "异常状态";
        }
    }

    public String getStatus() {
        return status;
    }

    public void setCom(String com) {
        this.com = com;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public void setData(List<OrderOrderLogisticsTrack> data) {
        this.data = data;
    }

    public void setIsCheck(String isCheck) {
        this.isCheck = isCheck;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNu(String nu) {
        this.nu = nu;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
