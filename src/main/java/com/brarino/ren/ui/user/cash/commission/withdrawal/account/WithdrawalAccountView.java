/*
 * Screen operations the account presenter calls: filling the form, showing and hiding the loading
 * dialog, showing toasts and closing the screen.
 */
package com.brarino.ren.ui.user.cash.commission.withdrawal.account;

import com.brarino.ren.internal.base.mvp.ValueCallback;

interface WithdrawalAccountView extends ValueCallback<WithdrawalAccountPresenter> {

    void showAccount(String aliName, String account);

    void showLoading();

    void hideLoading();

    void finish();

    void showToast(String msg);
}
