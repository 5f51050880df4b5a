/*
 * Holds the withdrawn amount and timestamp, and when onPause2 is called hands them to the view:
 * the amount with a 元 suffix, for example "19.99" becomes "19.99元", and the time formatted by
 * DateUtils with style 801.
 */
package com.brarino.ren.ui.user.cash.cash.withdrawal.state;

import com.aldetor.common.util.DateUtils;

public class CashWithdrawalStatePresenterImpl implements CashWithdrawalStatePresenter {

    /**
     * withdrawal money
     */
    private String money;

    /**
     * withdrawal time
     */
    private long time;

    private CashWithdrawalStateView view;

    CashWithdrawalStatePresenterImpl(String money, long time,
                                            CashWithdrawalStateView view) {
        this.money = money;
        this.time = time;
        this.view = view;
        // Registering with the view here is what lets the activity create this object without
        // keeping a reference to it.
        view.setPresenter(this);
    }

    @Override
    public void onPause2() {
        view.showMoney(money + "元");
        view.showTime(DateUtils.formatTimestampWithStyle(time, 801));
    }

    @Override
    public void onResume2() {}
}
