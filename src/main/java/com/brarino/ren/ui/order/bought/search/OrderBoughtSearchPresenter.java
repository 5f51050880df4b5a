/*
 * Actions the search fragment forwards to its presenter: list loading, row clicks by adapter
 * position, order events and receipt confirmation, plus the lifecycle hooks from
 * LifecycleListener.
 */
package com.brarino.ren.ui.order.bought.search;

import com.brarino.ren.data.event.OrderCompleteEvent;
import com.brarino.ren.data.event.OrderScoreEvent;
import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface OrderBoughtSearchPresenter extends LifecycleListener {

    /**
     * True restarts at page 1; false fetches the next page.
     */
    void loadOrders(boolean refresh);

    void clickScore(int position);

    void clickDetail(int position);

    void clickDelayConfirm(int position);

    void clickConfirmReceive(int position);

    void clickLogistics(int position);

    void handleScoreEvent(OrderScoreEvent event);

    void handleCompleteEvent(OrderCompleteEvent event);

    void clickRemind(int position);

    void confirmReceipt(String orderId, String confirm);
}
