/*
 * Defines the fixed message-center entries, each with a label, a route, an icon and, for four of
 * the five, a session type. The badge count is fetched through OrderTabHelper when the constant is
 * built.
 */
package com.brarino.ren.data.bean;

import com.brarino.ren.R;
import com.brarino.ren.image.OrderTabHelper;

public enum MessageTool {
    SYSTEM("系统通知", "/system/msg", R.drawable.ic_im_system_message, 3),
    FINANCE("财务通知", "/finance/msg", R.drawable.ic_im_cash_log, 1),
    DISCREDIT("失信名单", "/discredit/list", R.drawable.ic_im_credit),
    NOTIFICATION("通知消息", "/notification/list", R.drawable.ic_im_notify, 5),
    ORDER("BOSS卖订单", "/order/msg", R.drawable.ic_im_special, 4);

    public String name;

    public String route;

    /**
     * Written once in the four-argument constructor. It is public and mutable, so callers can
     * refresh it later on the shared constant.
     */
    public long badge;

    public int sessionType;

    public int resource;

    /**
     * True for counts of 1 or more; 0 or any negative value is treated as no badge.
     */
    public boolean isBadgeNotEmpty() {
        return badge >= 1L;
    }

    /**
     * Used only by DISCREDIT, which keeps sessionType 0 and badge 0L.
     */
    MessageTool(String name, String route, int resource) {
        this.name = name;
        this.route = route;
        this.resource = resource;
    }

    /**
     * Runs once per constant when the enum class initializes, so the unread count is read at that
     * moment and not re-read afterwards.
     */
    MessageTool(String name, String route, int resource, int sessionType) {
        this.name = name;
        this.route = route;
        this.resource = resource;
        this.sessionType = sessionType;
        this.badge = OrderTabHelper.getPushUnreadCount(sessionType);
    }
}
