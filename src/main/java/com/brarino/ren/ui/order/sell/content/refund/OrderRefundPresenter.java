/*
 * Lifecycle hooks, row-click handling and paged loading for the refund list.
 */
package com.brarino.ren.ui.order.sell.content.refund;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

public interface OrderRefundPresenter extends LifecycleListener {

    void onOrderClick(int position);

    void loadOrders(boolean firstPage);

}
