/*
 * Holds one bill record that Gson fills from JSON keys and exposes as raw strings, and builds a
 * display term from its two settle dates.
 */
package com.brarino.ren.data.bean.bill;

import com.google.gson.annotations.SerializedName;
import com.aldetor.common.util.DateUtils;

public class BillItem {

    @SerializedName("uid")
    private String uid;

    @SerializedName("id")
    private String id;

    /**
     * The JSON key currentarrears lands in this field, so the wire name differs from the getter
     * name.
     */
    @SerializedName("currentarrears")
    private String arrears;

    @SerializedName("income")
    private String income;

    @SerializedName("currentsettledate")
    private String currentDate;

    @SerializedName("previoussettledate")
    private String lastDate;

    public String getArrears() {
        return arrears;
    }

    /**
     * Formats the previous settle date first and the current one second, both with the same
     * pattern, and joins them with a hyphen.
     */
    public String getBillTerm() {
        return DateUtils.formatStringWithPattern(lastDate, "yyyy年MM月dd日") + "-" + DateUtils.formatStringWithPattern(currentDate, "yyyy年MM月dd日");
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public String getId() {
        return id;
    }

    public String getIncome() {
        return income;
    }

    public String getLastDate() {
        return lastDate;
    }

    public String getUid() {
        return uid;
    }
}
