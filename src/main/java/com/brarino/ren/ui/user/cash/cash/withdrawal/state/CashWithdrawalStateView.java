/*
 * Display contract that the result presenter drives. It receives the presenter through
 * ValueCallback and shows money and time strings that are already formatted.
 */
package com.brarino.ren.ui.user.cash.cash.withdrawal.state;

import com.brarino.ren.internal.base.mvp.ValueCallback;

interface CashWithdrawalStateView extends ValueCallback<CashWithdrawalStatePresenter> {

    void showMoney(String money);

    void showTime(String time);

}
