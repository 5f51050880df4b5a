/*
 * Callbacks a LimitLoanPresenter uses to drive the limit screen, including receiving the presenter
 * itself through the ValueCallback parent.
 */
package com.brarino.ren.ui.limit.loan;

import com.brarino.ren.data.bean.LimitLendOption;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

interface LimitLoanView extends ValueCallback<LimitLoanPresenter> {

  void navigateToLimitState();

  /**
   * Must ask the user to confirm; the confirmed amount goes back through submitLoan.
   */
  void showSubmitConfirm(final String repayAmount);

  void showToast(final String message);

  void hideLoading();

  void showOptions(final List<LimitLendOption> options);

  void showLoading();

  void showLimits(final String cardAmount, final String availableAmount, final String repayAmount);
}
