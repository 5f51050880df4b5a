/*
 * Binds the fragment's two text fields and its submit button, sends button clicks to clickSubmit,
 * and undoes all three bindings on unbind.
 */
package com.brarino.ren.ui.user.cash.commission.withdrawal.account;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class WithdrawalAccountFragment_ViewBinding implements Unbinder {
  private WithdrawalAccountFragment target;

  private View viewSubmit;

  public WithdrawalAccountFragment_ViewBinding(final WithdrawalAccountFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the view is missing or is not an EditText, naming the field in the
    // message.
    target.etWithdrawalAccountAccount = Utils.findRequiredViewAsType(source, R.id.et_withdrawal_account_account, "field 'etWithdrawalAccountAccount'", EditText.class);
    target.etWithdrawalAccountName = Utils.findRequiredViewAsType(source, R.id.et_withdrawal_account_name, "field 'etWithdrawalAccountName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_withdrawal_account_submit, "method 'clickSubmit'");
    viewSubmit = view;
    // The debouncing listener lets one click through and blocks the rest until the main thread
    // runs its reset, so a quick double tap calls clickSubmit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local so its fields can still be nulled after the binding's own
    // reference is cleared. A second unbind throws.
    WithdrawalAccountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etWithdrawalAccountAccount = null;
    target.etWithdrawalAccountName = null;

    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
