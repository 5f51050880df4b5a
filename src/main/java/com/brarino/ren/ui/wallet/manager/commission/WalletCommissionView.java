/*
 * Callbacks the commission presenter drives: show the formatted amount, toasts, the loading
 * dialog, and withdrawal navigation with the amount. The presenter itself comes in through the
 * inherited callback.
 */
package com.brarino.ren.ui.wallet.manager.commission;

import com.brarino.ren.internal.base.mvp.ValueCallback;

/**
 * 查看佣金
 */
interface WalletCommissionView extends ValueCallback<WalletCommissionPresenter> {

    void showCommissionAvailable(String commission);

    void showToast(String msg);

    void hideLoading();

    void showLoading();

    void openWithdrawal(double commission);
}
