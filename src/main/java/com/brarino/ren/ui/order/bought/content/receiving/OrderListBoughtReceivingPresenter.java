/*
 * Presenter contract for this tab: paged loading, where true restarts at page one, receipt
 * confirmation with a confirm value, and completion events.
 */
package com.brarino.ren.ui.order.bought.content.receiving;

import com.brarino.ren.data.event.OrderCompleteEvent;
import com.brarino.ren.internal.base.mvp.LifecycleListener;

public interface OrderListBoughtReceivingPresenter extends LifecycleListener {
    void loadOrders(boolean refresh);

    void handleOrderComplete(OrderCompleteEvent event);

    void confirmReceipt(String orderId, String confirm);
}
