/*
 * Binds the money and time text views and the complete button, sends debounced clicks to
 * clickComplete, and clears all of them on unbind.
 */
package com.brarino.ren.ui.user.cash.commission.withdrawal.state;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class WithdrawalStateFragment_ViewBinding implements Unbinder {
  private WithdrawalStateFragment target;

  private View viewComplete;

  public WithdrawalStateFragment_ViewBinding(final WithdrawalStateFragment target, View source) {
    this.target = target;

    View view;
    // Both lookups throw if the view is absent or is not a TextView.
    target.etWithdrawalStateMoney = Utils.findRequiredViewAsType(source, R.id.et_withdrawal_state_money, "field 'etWithdrawalStateMoney'", TextView.class);
    target.etWithdrawalStateTime = Utils.findRequiredViewAsType(source, R.id.et_withdrawal_state_time, "field 'etWithdrawalStateTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_withdrawal_state_submit, "method 'clickComplete'");
    viewComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickComplete();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields can still be cleared after the binding drops its reference.
    // Unbinding twice throws.
    WithdrawalStateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etWithdrawalStateMoney = null;
    target.etWithdrawalStateTime = null;

    viewComplete.setOnClickListener(null);
    viewComplete = null;
  }
}
