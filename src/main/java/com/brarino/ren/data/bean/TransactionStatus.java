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
            case ShopOrderInfo.NewStatus.NOT_SHIPPED:
                return "待发货";
            case ShopOrderInfo.NewStatus.UNRECEIVED:
                return "待收货";
            case ShopOrderInfo.NewStatus.NOT_SCORED:
                return "待评价";
            case ShopOrderInfo.NewStatus.COMPLETED:
                return "交易成功";
            default:
                return "未知状态";
        }
    }

}
