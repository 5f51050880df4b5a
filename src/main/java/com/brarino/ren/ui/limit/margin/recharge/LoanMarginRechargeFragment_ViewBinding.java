/*
 * Connects the recharge fragment to its layout. It fills the hint and amount text fields and
 * routes debounced taps on the submit button to loanMarginRechargeSubmitClicked. unbind nulls both
 * fields, detaches the listener and throws if run twice.
 */
package com.brarino.ren.ui.limit.margin.recharge;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class LoanMarginRechargeFragment_ViewBinding implements Unbinder {
  private LoanMarginRechargeFragment target;

  private View viewSubmit;

  public LoanMarginRechargeFragment_ViewBinding(final LoanMarginRechargeFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not a TextView, naming the field in the message.
    target.tvLoanMarginRechargeHint = Utils.findRequiredViewAsType(source, R.id.tv_loan_margin_recharge_hint, "field 'tvLoanMarginRechargeHint'", TextView.class);
    target.tvLoanMarginRechargeMarginMoney = Utils.findRequiredViewAsType(source, R.id.tv_loan_margin_recharge_margin_money, "field 'tvLoanMarginRechargeMarginMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_loan_margin_recharge_submit, "method 'loanMarginRechargeSubmitClicked'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loanMarginRechargeSubmitClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps the fragment reachable so its fields can be cleared after this.target
    // is set to null.
    LoanMarginRechargeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLoanMarginRechargeHint = null;
    target.tvLoanMarginRechargeMarginMoney = null;

    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
