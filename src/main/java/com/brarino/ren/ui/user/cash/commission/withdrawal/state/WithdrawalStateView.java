/*
 * Calls the state presenter uses to display the formatted time and amount.
 */
package com.brarino.ren.ui.user.cash.commission.withdrawal.state;

import com.brarino.ren.internal.base.mvp.ValueCallback;

interface WithdrawalStateView  extends ValueCallback<WithdrawalStatePresenter> {

    void showTime(String time);

    void showMoney(String money);
}
