/*
 * Actions the buyer order detail view asks of its presenter, plus the lifecycle hooks from
 * LifecycleListener.
 */
package com.brarino.ren.ui.order.detail.buyer;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

public interface OrderDetailBuyerPresenter extends LifecycleListener {

    void start();

    void trackLogistics();

    void operateOrder();

    void confirmReceipt(String orderId, String confirmState);
}
