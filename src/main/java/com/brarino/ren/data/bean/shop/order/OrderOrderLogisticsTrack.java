package com.brarino.ren.data.bean.shop.order;

import d.e.a.x.c_2;

/**
 * One point on a parcel track. time and ftime are both kept as raw strings and are not parsed
 * here, so callers choose which one to show.
 */
public class OrderOrderLogisticsTrack {

    @c_2("context")
    private String context;

    @c_2("time")
    private String date;

    @c_2("ftime")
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
