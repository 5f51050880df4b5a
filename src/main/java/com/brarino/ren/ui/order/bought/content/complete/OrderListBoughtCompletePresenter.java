/*
 * Paging and row-click contract for the Complete fragment; loadOrders(true) restarts at page one.
 */
package com.brarino.ren.ui.order.bought.content.complete;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

public interface OrderListBoughtCompletePresenter extends LifecycleListener {
    void loadOrders(boolean isRefresh);

    void onOrderClick(int position);

    void onLogisticsClick(int position);
}
