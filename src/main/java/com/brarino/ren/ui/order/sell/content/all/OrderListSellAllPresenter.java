/*
 * Contract for the order-list presenter: paged loading as either a refresh or the next page, row
 * actions by list position, and applying logistics-added events to the loaded orders.
 */
package com.brarino.ren.ui.order.sell.content.all;

import com.brarino.ren.data.event.OrderAddLogisticsEvent;
import com.brarino.ren.internal.base.mvp.LifecycleListener;

public interface OrderListSellAllPresenter extends LifecycleListener {
    void loadOrders(boolean refresh);

    void onOrderDetailClick(int position);

    void onAddLogisticsClick(int position);

    void onLogisticsDetailClick(int position);

    void onShipOrderClick(int position);

    void onOrderAddLogisticsEvent(OrderAddLogisticsEvent event);
}
