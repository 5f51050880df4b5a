/*
 * Presenter contract for the account screen: load the saved account, and bind a new one using a
 * payment password.
 */
package com.brarino.ren.ui.user.cash.commission.withdrawal.account;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface WithdrawalAccountPresenter extends LifecycleListener {

    void loadAccount();

    void bindAccount(String account, String name, String password);
}
