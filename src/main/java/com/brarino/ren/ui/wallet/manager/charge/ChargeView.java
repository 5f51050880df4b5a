/*
 * Display calls the charge presenter makes on its view, plus onValue to receive that presenter.
 */
package com.brarino.ren.ui.wallet.manager.charge;

import com.brarino.ren.internal.base.mvp.ValueCallback;

interface ChargeView extends ValueCallback<WalletChargePresenter> {

    void showAvailableBalance(String balance);

    void showToast(String message);

    void hideLoading();

    void showLoading();

}
