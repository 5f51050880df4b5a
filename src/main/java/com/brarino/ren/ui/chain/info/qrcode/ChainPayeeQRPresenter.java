/*
 * Adds a QR load request to the lifecycle callbacks inherited from LifecycleListener.
 */
package com.brarino.ren.ui.chain.info.qrcode;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface ChainPayeeQRPresenter extends LifecycleListener {
    void loadQrCode();
}
