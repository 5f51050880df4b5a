/*
 * Wires IncomeWithdrawalActivity to its layout. The constructor finds the balance text view and
 * the three clickable views, and forwards their clicks to the activity's handlers through
 * debouncing listeners. unbind may be called only once; it drops the field reference and removes
 * each listener.
 */
package com.brarino.ren.ui.earnings.withdrawal;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class IncomeWithdrawalActivity_ViewBinding implements Unbinder {
  private IncomeWithdrawalActivity target;

  /**
   * The clickable views are kept only so unbind can detach their listeners.
   */
  private View withdrawalView;

  private View backView;

  private View recordView;

  public IncomeWithdrawalActivity_ViewBinding(final IncomeWithdrawalActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails if the id is absent; the quoted text names the field or method in
    // that error.
    target.tvEarningsBalance = Utils.findRequiredViewAsType(source, R.id.tv_income_balance, "field 'tvEarningsBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_income_balance_withdrawal, "method 'clickWithdrawal'");
    withdrawalView = view;
    // The debouncing listener filters rapid repeated clicks before calling clickWithdrawal, which
    // limits duplicate withdrawal requests from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickWithdrawal();
      }
    });
    view = Utils.findRequiredView(source, R.id.navigation_record, "method 'onNavigationRecord'");
    recordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationRecord();
      }
    });
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    IncomeWithdrawalActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEarningsBalance = null;

    withdrawalView.setOnClickListener(null);
    withdrawalView = null;
    recordView.setOnClickListener(null);
    recordView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
