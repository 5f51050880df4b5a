/*
 * Connects the ledger fragment to its layout. The constructor looks up four views into the
 * fragment's fields and attaches debouncing click listeners that call the withdrawal method and
 * the title-toggle method. unbind reverses every step: it nulls the fields and detaches both
 * listeners.
 */
package com.brarino.ren.ui.limit.margin;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class LoanMarginManagerFragment_ViewBinding implements Unbinder {
  private LoanMarginManagerFragment target;

  private View viewAvailableAmountWithdrawal;

  private View viewRecordTitle;

  public LoanMarginManagerFragment_ViewBinding(final LoanMarginManagerFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is missing or if the view is not of the requested
    // class. The quoted field name appears in that message.
    target.tvLoanMarginTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_loan_margin_total_amount, "field 'tvLoanMarginTotalAmount'", TextView.class);
    target.tvLoadMarginPendingAmount = Utils.findRequiredViewAsType(source, R.id.tv_load_margin_pending_amount, "field 'tvLoadMarginPendingAmount'", TextView.class);
    target.tvLoadMarginAvailableAmount = Utils.findRequiredViewAsType(source, R.id.tv_load_margin_available_amount, "field 'tvLoadMarginAvailableAmount'", TextView.class);
    target.rvLoanMarginRecordList = Utils.findRequiredViewAsType(source, R.id.rv_loan_margin_record_list, "field 'rvLoanMarginRecordList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_load_margin_available_amount_withdrawal, "method 'availableAmountWithdrawalClicked'");
    viewAvailableAmountWithdrawal = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap starts one withdrawal navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.availableAmountWithdrawalClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_load_margin_record_title, "method 'marginRecordVisibleChangeClicked'");
    viewRecordTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.marginRecordVisibleChangeClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local lets the fields be cleared after this.target is nulled. A second
    // call then finds null and throws.
    LoanMarginManagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLoanMarginTotalAmount = null;
    target.tvLoadMarginPendingAmount = null;
    target.tvLoadMarginAvailableAmount = null;
    target.rvLoanMarginRecordList = null;

    viewAvailableAmountWithdrawal.setOnClickListener(null);
    viewAvailableAmountWithdrawal = null;
    viewRecordTitle.setOnClickListener(null);
    viewRecordTitle = null;
  }
}
