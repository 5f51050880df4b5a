/*
 * Holds today and all-time counts of spike orders, participants and views, each a string that Gson
 * reads from its JSON key. There are only getters, so Gson fills the fields directly, and a
 * missing key leaves its getter returning null.
 */
package com.brarino.ren.data.bean.active;

import com.google.gson.annotations.SerializedName;

public class SpikeTotalStatistics {
    @SerializedName("today_order_count")
    private String todayOrderCount;
    @SerializedName("today_partake_count")
    private String todayPartakeCount;
    @SerializedName("today_view_count")
    private String todayViewCount;
    @SerializedName("total_order_count")
    private String totalOrderCount;
    @SerializedName("total_partake_count")
    private String totalPartakeCount;
    @SerializedName("total_view_count")
    private String totalViewCount;

    public String getTodayOrderCount() {
        return todayOrderCount;
    }

    public String getTodayPartakeCount() {
        return todayPartakeCount;
    }

    public String getTodayViewCount() {
        return todayViewCount;
    }

    public String getTotalOrderCount() {
        return totalOrderCount;
    }

    public String getTotalPartakeCount() {
        return totalPartakeCount;
    }

    public String getTotalViewCount() {
        return totalViewCount;
    }
}
