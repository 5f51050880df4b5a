/*
 * Presenter contract for this list: loading pages, row clicks, and the hooks inherited from
 * LifecycleListener.
 */
package com.brarino.ren.ui.order.bought.content.refund;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

public interface OrderRefundPresenter extends LifecycleListener {

    void onItemClick(int position);

    void loadOrders(boolean reload);
}
