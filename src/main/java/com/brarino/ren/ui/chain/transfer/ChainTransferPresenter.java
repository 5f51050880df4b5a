/*
 * Lists the transfer screen's user actions for its presenter, on top of the lifecycle callbacks
 * from LifecycleListener.
 */
package com.brarino.ren.ui.chain.transfer;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface ChainTransferPresenter extends LifecycleListener {

    void loadShopInfo();

    void submitTransfer(String money, String remark);

    void payWithPassword(String pass, String orderId);

    void selectServiceType(int position);
}
