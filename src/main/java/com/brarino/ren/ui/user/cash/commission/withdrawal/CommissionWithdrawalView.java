/*
 * Operations the commission presenter calls on its screen: feedback through toasts and the loading
 * dialog, content such as the available amount, account info and a clamped amount text, the
 * bind-account prompt, and navigation to the result screen with the amount and the submit time.
 */
package com.brarino.ren.ui.user.cash.commission.withdrawal;

import com.brarino.ren.internal.base.mvp.ValueCallback;

interface CommissionWithdrawalView extends ValueCallback<CommissionWithdrawalPresenter> {

    void showToast(String msg);

    void hideLoading();

    void showLoading();

    void showAvailableAmount(String s);

    void showAccountInfo(String name, String account);

    void showBindAccountDialog();

    void navigateToWithdrawalState(String money, long time);

    void setMoneyText(String money);
}
