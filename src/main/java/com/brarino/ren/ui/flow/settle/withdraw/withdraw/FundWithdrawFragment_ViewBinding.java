/*
 * Connects the withdrawal form's views to the fragment. The amount field is bound both as a field
 * and as a text-change source that forwards each finished edit to the fragment. The balance label
 * is bound by id, and the submit button's clicks are routed to the fragment's submit handler.
 * Calling unbind sets the fields to null and removes both listeners. A second call throws because
 * the target has already been cleared.
 */
package com.brarino.ren.ui.flow.settle.withdraw.withdraw;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class FundWithdrawFragment_ViewBinding implements Unbinder {
  private FundWithdrawFragment target;

  /**
   * Kept so that unbind can remove the watcher from the same view it was added to.
   */
  private View viewFundWithdrawBalance;

  /**
   * Kept so that exactly this watcher instance can be removed on unbind.
   */
  private TextWatcher viewFundWithdrawBalanceTextWatcher;

  private View viewFundWithdrawSubmit;

  public FundWithdrawFragment_ViewBinding(final FundWithdrawFragment target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the watcher; the view is then cast to EditText for
    // the field.
    view = Utils.findRequiredView(source, R.id.et_fund_withdraw_balance, "field 'etFundWithdrawBalance' and method 'onWithdrawMoneyChanged'");
    target.etFundWithdrawBalance = Utils.castView(view, R.id.et_fund_withdraw_balance, "field 'etFundWithdrawBalance'", EditText.class);
    viewFundWithdrawBalance = view;
    // Only afterTextChanged forwards to the fragment; the other two callbacks are left empty.
    viewFundWithdrawBalanceTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable editable) {
        target.onWithdrawMoneyChanged(editable);
      }

      @Override
      public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence sequence, int start, int before, int count) {
      }
    };
    ((TextView) view).addTextChangedListener(viewFundWithdrawBalanceTextWatcher);
    target.tvFundWithdrawAvailableBalance = Utils.findRequiredViewAsType(source, R.id.tv_fund_withdraw_available_balance, "field 'tvFundWithdrawAvailableBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_fund_withdraw_submit, "method 'fundwithdrawClicked'");
    viewFundWithdrawSubmit = view;
    // The debouncing listener filters out rapid repeat clicks, so a double tap does not start two
    // submit calls from one press.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fundwithdrawClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FundWithdrawFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFundWithdrawAvailableBalance = null;
    // Setting the fields to null here pairs with removing the watcher and click listener below, so
    // the fragment and the views no longer refer to each other.
    target.etFundWithdrawBalance = null;

    ((TextView) viewFundWithdrawBalance).removeTextChangedListener(viewFundWithdrawBalanceTextWatcher);
    // The watcher is removed before this field is cleared, so later edits no longer call into the
    // fragment.
    viewFundWithdrawBalanceTextWatcher = null;
    viewFundWithdrawBalance = null;

    viewFundWithdrawSubmit.setOnClickListener(null);
    // Dropping the reference after detaching the listener leaves nothing that ties the binding to
    // the destroyed view.
    viewFundWithdrawSubmit = null;
  }
}
