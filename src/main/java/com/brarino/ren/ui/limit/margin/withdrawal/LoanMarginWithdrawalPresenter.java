/*
 * Presenter contract for the withdrawal form: lifecycle hooks plus calls to submit, react to
 * amount edits, and load initial data.
 */
package com.brarino.ren.ui.limit.margin.withdrawal;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface LoanMarginWithdrawalPresenter extends LifecycleListener {

  void withdraw(String amount, String account, String name);

  void onMoneyChanged(String amount);

  void onLoad();
}
