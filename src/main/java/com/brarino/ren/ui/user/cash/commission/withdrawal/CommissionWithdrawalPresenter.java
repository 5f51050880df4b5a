/*
 * Presenter contract for the commission form: submitting a withdrawal, checking the amount as it
 * is typed, and loading the data, plus the LifecycleListener callbacks.
 */
package com.brarino.ren.ui.user.cash.commission.withdrawal;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface CommissionWithdrawalPresenter extends LifecycleListener {
    void submitWithdrawal(String money, String account, String name);

    void checkAmount(String scale);

    void loadData();
}
