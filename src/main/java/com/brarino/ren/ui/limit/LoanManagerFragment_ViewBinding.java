/*
 * Binds LoanManagerFragment's views and click handlers from its inflated layout. Display-only
 * views go straight into the fragment's fields. Views that are also clickable are found once, cast
 * into the field, kept in a private field and given a debouncing listener. Click-only views are
 * kept privately without touching the fragment. unbind nulls every fragment field, removes each of
 * the ten listeners and drops their references, and it throws if called twice.
 */
package com.brarino.ren.ui.limit;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class LoanManagerFragment_ViewBinding implements Unbinder {
  private LoanManagerFragment target;

  /**
   * These private view fields exist only so that unbind can remove the listeners it attached; the
   * fragment never sees them.
   */
  private View viewTradeBill;

  private View viewRepaymentBill;

  private View viewApplyRecord;

  private View viewAmountLoan;

  private View viewAmountFree;

  private View viewActiveSubmit;

  private View viewAmountUse;

  private View viewSubAccount;

  private View viewAmountRepay;

  private View viewMarginManager;

  public LoanManagerFragment_ViewBinding(final LoanManagerFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, and names
    // the field in its message.
    target.tvLoanManagerTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_loan_manager_total_amount, "field 'tvLoanManagerTotalAmount'", TextView.class);
    target.tvLoanManagerHandingFeeRate = Utils.findRequiredViewAsType(source, R.id.tv_loan_manager_handing_fee_rate, "field 'tvLoanManagerHandingFeeRate'", TextView.class);
    target.tvLoanManagerAvailableAmount = Utils.findRequiredViewAsType(source, R.id.tv_loan_manager_available_amount, "field 'tvLoanManagerAvailableAmount'", TextView.class);
    // One lookup serves both the field and the click handler: castView checks the type, and the
    // same view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_load_manager_amount_loan, "field 'tvLoadManagerAmountLoan' and method 'amountBehaviourClicked'");
    target.tvLoadManagerAmountLoan = Utils.castView(view, R.id.tv_load_manager_amount_loan, "field 'tvLoadManagerAmountLoan'", TextView.class);
    viewAmountLoan = view;
    // Tapping the loan amount goes to amountBehaviourClicked, which leaves the decision to the
    // presenter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.amountBehaviourClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_load_manager_amount_free, "field 'tvLoadManagerAmountFree' and method 'loanMoneyFreeClicked'");
    target.tvLoadManagerAmountFree = Utils.castView(view, R.id.tv_load_manager_amount_free, "field 'tvLoadManagerAmountFree'", TextView.class);
    viewAmountFree = view;
    // The free-money tap opens its screen directly, without the presenter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loanMoneyFreeClicked();
      }
    });
    target.tvLoadManagerRepayAmount = Utils.findRequiredViewAsType(source, R.id.tv_load_manager_repay_amount, "field 'tvLoadManagerRepayAmount'", TextView.class);
    // Bound as a plain View because the fragment only changes its visibility.
    target.vLoanManagerAmountProgressingLine = Utils.findRequiredView(source, R.id.v_loan_manager_amount_progressing_line, "field 'vLoanManagerAmountProgressingLine'");
    target.tvLoanManagerAmountProgressing = Utils.findRequiredViewAsType(source, R.id.tv_loan_manager_amount_progressing, "field 'tvLoanManagerAmountProgressing'", TextView.class);
    // showLimitInfo shows the sub-account layout only for some users, and the whole layout is
    // clickable.
    view = Utils.findRequiredView(source, R.id.cl_loan_manager_sub_account_layout, "field 'clLoanManagerSubAccountLayout' and method 'loanSubAccountClicked'");
    target.clLoanManagerSubAccountLayout = Utils.castView(view, R.id.cl_loan_manager_sub_account_layout, "field 'clLoanManagerSubAccountLayout'", ConstraintLayout.class);
    viewSubAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loanSubAccountClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_load_manager_amount_active_submit, "field 'tvLoadManagerAmountActiveSubmit' and method 'loanActiveSubmitClicked'");
    target.tvLoadManagerAmountActiveSubmit = Utils.castView(view, R.id.tv_load_manager_amount_active_submit, "field 'tvLoadManagerAmountActiveSubmit'", TextView.class);
    viewActiveSubmit = view;
    // Activation is forwarded to the presenter's submitActive.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loanActiveSubmitClicked();
      }
    });
    target.clLoanManagerActiveLayout = Utils.findRequiredViewAsType(source, R.id.cl_loan_manager_active_layout, "field 'clLoanManagerActiveLayout'", ConstraintLayout.class);
    // From here on the views have no fragment field; they are looked up only to receive a click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_loan_manager_amount_repay, "method 'amountRepayClicked'");
    viewAmountRepay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.amountRepayClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_loan_manager_amount_use, "method 'amountUseClicked'");
    viewAmountUse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.amountUseClicked();
      }
    });
    // The repayment-bill, trade-bill, margin and apply-record rows each open their screen through
    // a fragment handler.
    view = Utils.findRequiredView(source, R.id.cl_limit_repayment_bill_layout, "method 'clickRepayRecord'");
    viewRepaymentBill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRepayRecord();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_limit_trade_bill_layout, "method 'clickTradeBill'");
    viewTradeBill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTradeBill();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_limit_loan_margin_manager_layout, "method 'loadMarginManagerClicked'");
    viewMarginManager = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadMarginManagerClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_limit_loan_apply_record_layout, "method 'loadRecordClicked'");
    viewApplyRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadRecordClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LoanManagerFragment target = this.target;
    // Clearing target first makes a repeated unbind throw instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLoanManagerTotalAmount = null;
    target.tvLoanManagerHandingFeeRate = null;
    target.tvLoanManagerAvailableAmount = null;
    target.tvLoadManagerAmountLoan = null;
    target.tvLoadManagerAmountFree = null;
    target.tvLoadManagerRepayAmount = null;
    target.vLoanManagerAmountProgressingLine = null;
    target.tvLoanManagerAmountProgressing = null;
    target.clLoanManagerSubAccountLayout = null;
    target.tvLoadManagerAmountActiveSubmit = null;
    target.clLoanManagerActiveLayout = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // callbacks into the fragment.
    viewAmountLoan.setOnClickListener(null);
    viewAmountLoan = null;
    viewAmountFree.setOnClickListener(null);
    viewAmountFree = null;
    viewSubAccount.setOnClickListener(null);
    viewSubAccount = null;
    viewActiveSubmit.setOnClickListener(null);
    viewActiveSubmit = null;
    viewAmountRepay.setOnClickListener(null);
    viewAmountRepay = null;
    viewAmountUse.setOnClickListener(null);
    viewAmountUse = null;
    viewRepaymentBill.setOnClickListener(null);
    viewRepaymentBill = null;
    viewTradeBill.setOnClickListener(null);
    viewTradeBill = null;
    viewMarginManager.setOnClickListener(null);
    viewMarginManager = null;
    viewApplyRecord.setOnClickListener(null);
    viewApplyRecord = null;
  }
}
