/*
 * Operations the withdrawal presenter calls on its screen; through ValueCallback the view also
 * receives that presenter via onValue.
 */
package com.brarino.ren.ui.limit.margin.withdrawal;

import com.brarino.ren.internal.base.mvp.ValueCallback;

interface LoanMarginWithdrawalView extends ValueCallback<LoanMarginWithdrawalPresenter> {

  void onWithdrawSuccess(String amount, long time);

  void showBindAccountDialog();

  void setWithdrawalMoney(String amount);

  void showToast(String error);

  void dismissLoading();

  void showLoading();

  void showAvailableMoney(String money);

  void setAccountInfo(String name, String account);
}
