package com.brarino.ren.data.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to shipping an order: the order reminder count as it stands afterwards.
 */
public class AddLogisticsRep {

    @SerializedName("orderremind")
    private MeTabNotice.OrderUnread orderUnread;

    public MeTabNotice.OrderUnread getOrderUnread() {
        return orderUnread;
    }
}
