/*
 * Assigns LimitLoanFragment's three amount text views and its option list, and sends submit clicks
 * to onClickSubmit through a debouncing listener; unbind clears all of these.
 */
package com.brarino.ren.ui.limit.loan;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class LimitLoanFragment_ViewBinding implements Unbinder {

  private LimitLoanFragment target;

  private View submitView;

  public LimitLoanFragment_ViewBinding(
      final LimitLoanFragment target, View source) {
    this.target = target;

    View view;
    // Each field lookup is required and typed; a missing id or wrong view type throws.
    target.etLimitLoanCardLend = Utils.findRequiredViewAsType(source, R.id.et_limit_loan_card_lend,
        "field 'etLimitLoanCardLend'",TextView.class);
    target.etLimitLoanAvailable = Utils.findRequiredViewAsType(source, R.id.et_limit_loan_available,
        "field 'etLimitLoanAvailable'",TextView.class);
    target.etLimitLoanRepay = Utils.findRequiredViewAsType(source, R.id.et_limit_loan_repay,
            "field 'etLimitLoanRepay'", TextView.class);
    target.rvLimitLoanOptionList = Utils.findRequiredViewAsType(source, R.id.rv_limit_loan_option_list,
        "field 'rvLimitLoanOptionList'", RecyclerView.class);
    // The submit button is kept only so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_limit_loan_submit, "method 'onClickSubmit'");
    submitView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onClickSubmit();
          }
        });
  }

  @Override
  public void unbind() {
    LimitLoanFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the fields drops the fragment's view references once the views are released.
    target.etLimitLoanCardLend = null;
    target.etLimitLoanAvailable = null;
    target.etLimitLoanRepay = null;
    target.rvLimitLoanOptionList = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
