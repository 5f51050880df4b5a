/*
 * Binds the fragment's form views and input callbacks. It assigns the four view fields and
 * forwards amount text changes to withdrawalCommissionChanged and submit clicks to
 * clickWithdrawal. It keeps the amount view, its watcher and the submit view so that unbind can
 * detach exactly those listeners and null the fragment's fields; after that, the binding cannot be
 * reused.
 */
package com.brarino.ren.ui.user.cash.cash.withdrawal;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class CashWithdrawalFragment_ViewBinding implements Unbinder {
  private CashWithdrawalFragment target;

  private View viewWithdrawalMoney;

  private TextWatcher viewWithdrawalMoneyTextWatcher;

  private View viewWithdrawalSubmit;

  public CashWithdrawalFragment_ViewBinding(final CashWithdrawalFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the view is missing from the inflated layout, so the layout
    // must contain every bound id.
    view = Utils.findRequiredView(source, R.id.et_withdrawal_money, "field 'etWithdrawalMoney' and method 'withdrawalCommissionChanged'");
    target.etWithdrawalMoney = Utils.castView(view, R.id.et_withdrawal_money, "field 'etWithdrawalMoney'", EditText.class);
    viewWithdrawalMoney = view;
    viewWithdrawalMoneyTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Only afterTextChanged forwards, passing the final Editable; the other two callbacks are
        // empty.
        target.withdrawalCommissionChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(viewWithdrawalMoneyTextWatcher);
    target.tvWithdrawalAvailable = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_available, "field 'tvWithdrawalAvailable'", TextView.class);
    target.etWithdrawalAccount = Utils.findRequiredViewAsType(source, R.id.et_withdrawal_account, "field 'etWithdrawalAccount'", EditText.class);
    target.etWithdrawalName = Utils.findRequiredViewAsType(source, R.id.et_withdrawal_name, "field 'etWithdrawalName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_withdrawal_submit, "method 'clickWithdrawal'");
    viewWithdrawalSubmit = view;
    // The debouncing listener drops clicks that arrive before it re-enables itself after the
    // previous one, so a rapid double tap yields one submit call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickWithdrawal();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the fragment's fields can still be nulled after this.target is cleared.
    CashWithdrawalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etWithdrawalMoney = null;
    target.tvWithdrawalAvailable = null;
    target.etWithdrawalAccount = null;
    target.etWithdrawalName = null;

    ((TextView) viewWithdrawalMoney).removeTextChangedListener(viewWithdrawalMoneyTextWatcher);
    viewWithdrawalMoneyTextWatcher = null;
    viewWithdrawalMoney = null;

    viewWithdrawalSubmit.setOnClickListener(null);
    viewWithdrawalSubmit = null;
  }
}
