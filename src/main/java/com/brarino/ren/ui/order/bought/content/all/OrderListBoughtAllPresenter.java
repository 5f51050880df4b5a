/*
 * Presenter contract for the all-orders page: loading, row actions by adapter position, receipt
 * confirmation and order events.
 */
package com.brarino.ren.ui.order.bought.content.all;

import com.brarino.ren.data.event.OrderCompleteEvent;
import com.brarino.ren.data.event.OrderScoreEvent;
import com.brarino.ren.internal.base.mvp.LifecycleListener;

public interface OrderListBoughtAllPresenter extends LifecycleListener {

    /**
     * The fragment passes true for the first load, retries and pull-down, and false for pull-up
     * load-more.
     */
    void loadOrders(boolean refresh);

    void onOrderItemClick(int position);

    void onDelayConfirmClick(int position);

    void onScoreClick(int position);

    void confirmReceipt(String id, String status);

    void onLogisticsClick(int position);

    void onRemindClick(int position);

    void onConfirmReceiptClick(int position);

    void onOrderCompleted(OrderCompleteEvent event);

    void onOrderScored(OrderScoreEvent event);

}
