/*
 * Keeps the amount and time given at construction and renders them into the view on each onPause2.
 */
package com.brarino.ren.ui.user.cash.commission.withdrawal.state;

import com.aldetor.common.util.DateUtils;

public class WithdrawalStatePresenterImpl implements WithdrawalStatePresenter {

    private WithdrawalStateView view;
    private String money;
    private long time;

    WithdrawalStatePresenterImpl(String money, long time, WithdrawalStateView view) {
        this.money = money;
        this.time = time;

        this.view = view;

        view.onValue(this);
    }

    @Override
    public void onPause2() {
        // The amount gets a currency suffix: 12.50 shows as 12.50元, and a null amount shows as the
        // text null followed by the suffix. The time is formatted with DateUtils style 801.
        view.showMoney(money + "元");
        view.showTime(DateUtils.formatTimestampWithStyle(time, 801));
    }

    @Override
    public void onResume2() {

    }
}
