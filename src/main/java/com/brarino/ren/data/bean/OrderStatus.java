/*
 * Turns a numeric order state into its display label, with a fallback label for any code not
 * listed.
 */
package com.brarino.ren.data.bean;

public final class OrderStatus {

    public static String getStatusText(int orderState) {
        switch (orderState) {
            case -1:
                return "已退款";
            case 1:
                return "正常订单";
            case 5:
                return "支付失败";
            // Every other code, for example 0 or 2, gets the unknown-state label.
            default:
                return "未知状态";
        }
    }

}
