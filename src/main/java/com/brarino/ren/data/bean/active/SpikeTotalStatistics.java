package com.brarino.ren.data.bean.active;

import d.e.a.x.c_2;

/**
 * Holds today and total counters for views, participants and orders as strings with getters only.
 * Parse them before comparing, since as text "9" sorts after "10".
 */
public class SpikeTotalStatistics {
    @c_2("today_order_count")
    private String todayOrderCount;
    @c_2("today_partake_count")
    private String todayPartakeCount;
    @c_2("today_view_count")
    private String todayViewCount;
    @c_2("total_order_count")
    private String totalOrderCount;
    @c_2("total_partake_count")
    private String totalPartakeCount;
    @c_2("total_view_count")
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
