/*
 * Lifecycle hooks plus paged order loading for the receiving list.
 */
package com.brarino.ren.ui.order.sell.content.receiving;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

public interface OrderReceivingPresenter extends LifecycleListener {

    void loadOrders(boolean firstPage);

}
