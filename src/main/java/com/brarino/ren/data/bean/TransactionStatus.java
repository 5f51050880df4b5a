package com.brarino.ren.data.bean;

/**
 * Labels of the progress (newstatus) of a normally paid order.
 */
public final class TransactionStatus {

    /**
     * Known codes are 1, 2, 4 and 5; any other code gets the fallback label.
     */
    public static String getStatusText(int newStatus) {
        switch (newStatus) {
            case 1:
                return "待发货";
            case 2:
                return "待收货";
            case 4:
                return "待评价";
            case 5:
                return "交易成功";
            default:
                return "未知状态";
        }
    }

}
