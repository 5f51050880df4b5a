/*
 * Operations the limit-application fragment calls, on top of the lifecycle calls.
 */
package com.brarino.ren.ui.limit.loan;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface LimitLoanPresenter extends LifecycleListener {

  void submitLoan(final String amount);

  void onViewAttached();

  void submit();

  void selectOption(final int position);
}
