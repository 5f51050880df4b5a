/*
 * Actions the seller order detail fragment asks of its presenter, plus the subscribe and
 * unsubscribe lifecycle hooks.
 */
package com.brarino.ren.ui.order.detail.seller;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

public interface OrderDetailSellerPresenter extends LifecycleListener {

    void loadOrder();

    void copyAddress();

    void openLogisticsTrack();

    void submitOperation();
}
