/*
 * Gson model for the notice payload. @SerializedName maps server keys onto readable field names.
 * The payload holds a nested renew status, an order-unread count and two integer status codes,
 * which the show helpers turn into flags.
 */
package com.brarino.ren.data.bean;

import com.google.gson.annotations.SerializedName;

public class MeTabNotice {

    @SerializedName("memberrenew")
    private MemberRenewStatus memberRenew;

    @SerializedName("yinliu")
    private int bossStatus;

    @SerializedName("yihuo")
    private int flowStatus;

    @SerializedName("orderremind")
    private OrderUnread orderUnread;

    /**
     * Read from the JSON key "yinliu"; stays 0 when that key is absent.
     */
    public int getBossStatus() {
        return bossStatus;
    }

    public int getFlowStatus() {
        return flowStatus;
    }

    public MemberRenewStatus getMemberRenew() {
        return memberRenew;
    }

    /**
     * Null when the "orderremind" object is absent from the JSON.
     */
    public OrderUnread getOrderUnread() {
        return orderUnread;
    }

    /**
     * True only for codes 0 and 2, e.g. 1 hides it. A missing key leaves the int at 0, which also
     * shows it.
     */
    public boolean showBossUpgrade() {
        return bossStatus == 0 || bossStatus == 2;
    }

    /**
     * Same rule as showBossUpgrade, applied to the value read from "yihuo".
     */
    public boolean showFlowUpgrade() {
        return flowStatus == 0 || flowStatus == 2;
    }

    public static class OrderUnread {
        @SerializedName("notdelivercount")
        private int unreadCount;

        public int getUnreadCount() {
            return unreadCount;
        }
    }
}
