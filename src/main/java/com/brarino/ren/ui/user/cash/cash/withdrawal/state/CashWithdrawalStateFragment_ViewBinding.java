/*
 * Fills the fragment's two TextView fields from the inflated view and routes clicks on
 * btn_withdrawal_state_submit to clickComplete. unbind nulls those fields and detaches the
 * listener.
 */
package com.brarino.ren.ui.user.cash.cash.withdrawal.state;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class CashWithdrawalStateFragment_ViewBinding implements Unbinder {
  private CashWithdrawalStateFragment target;

  private View submitView;

  public CashWithdrawalStateFragment_ViewBinding(final CashWithdrawalStateFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType checks both that the view exists and that it has the right type, so a
    // layout with a non-TextView under this id fails at bind time.
    target.etWithdrawalStateMoney = Utils.findRequiredViewAsType(source, R.id.et_withdrawal_state_money, "field 'etWithdrawalStateMoney'", TextView.class);
    target.etWithdrawalStateTime = Utils.findRequiredViewAsType(source, R.id.et_withdrawal_state_time, "field 'etWithdrawalStateTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_withdrawal_state_submit, "method 'clickComplete'");
    submitView = view;
    // The debouncing listener ignores rapid repeat taps, so one burst of clicks does not call
    // clickComplete several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickComplete();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy of target lets its fields be nulled after this.target is cleared, and the
    // cleared field makes a second unbind throw.
    CashWithdrawalStateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etWithdrawalStateMoney = null;
    target.etWithdrawalStateTime = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
