/*
 * Actions the info screen asks of its presenter, alongside the subscribe/unsubscribe hooks it
 * inherits.
 */
package com.brarino.ren.ui.chain.info;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface ChainInfoPresenter extends LifecycleListener {

    void loadShopDetail();

    void openBill();

    void toggleShopStatus();

    void openShopSetup();

    void previewAvatar();

    void openQrCode();
}
