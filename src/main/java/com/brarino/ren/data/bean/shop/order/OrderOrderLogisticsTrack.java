/*
 * Holds one tracking event: its context text, the raw time and the formatted ftime, both kept as
 * strings. The Java names differ from the keys (date comes from time, formatDate from ftime), so
 * the SerializedName strings are what bind them.
 */
package com.brarino.ren.data.bean.shop.order;

import com.google.gson.annotations.SerializedName;

public class OrderOrderLogisticsTrack {

    @SerializedName("context")
    private String context;

    @SerializedName("time")
    private String date;

    @SerializedName("ftime")
    private String formatDate;

    public String getContext() {
        return context;
    }

    public String getDate() {
        return date;
    }

    public String getFormatDate() {
        return formatDate;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFormatDate(String formatDate) {
        this.formatDate = formatDate;
    }
}
