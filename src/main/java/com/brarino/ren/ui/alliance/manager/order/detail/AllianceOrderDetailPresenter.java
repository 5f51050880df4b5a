/*
 * Contract adding an order-detail load to the subscribe and unSubscribe lifecycle hooks.
 */
package com.brarino.ren.ui.alliance.manager.order.detail;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface AllianceOrderDetailPresenter extends LifecycleListener {
    void loadOrderDetail();
}
