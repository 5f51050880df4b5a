/*
 * Presenter contract for this list: loading pages plus the LifecycleListener hooks.
 */
package com.brarino.ren.ui.order.bought.content.shipment;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

public interface OrderShipmentPresenter extends LifecycleListener {

    void loadOrders(boolean reload);
}
