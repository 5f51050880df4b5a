/*
 * Callbacks the scanner presenter uses to show messages and progress, vibrate, restart scanning
 * and open a transfer screen for a shop id.
 */
package com.brarino.ren.ui.user.scan;

import com.brarino.ren.internal.base.mvp.ValueCallback;

interface ScanQRCodeView extends ValueCallback<ScanQRCodePresenter> {

    void navigateToChainTransfer(String shopId);

    void showToast(String s);

    void hideLoading();

    void showLoading();

    void navigateToShopTransfer(String shopId);

    void vibrate();

    void startCamera();
}
