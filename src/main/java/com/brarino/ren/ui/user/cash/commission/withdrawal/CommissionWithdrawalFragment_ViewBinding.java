/*
 * Binds the commission form's views. It fills the four view fields, attaches a TextWatcher to
 * et_withdrawal_money that forwards each finished edit to withdrawalCommissionChanged, and routes
 * btn_withdrawal_submit clicks to clickWithdrawal. It keeps the money view, the watcher and the
 * submit view so that unbind can detach exactly what it attached before nulling the fields.
 */
package com.brarino.ren.ui.user.cash.commission.withdrawal;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class CommissionWithdrawalFragment_ViewBinding implements Unbinder {
  private CommissionWithdrawalFragment target;

  private View moneyView;

  private View submitView;

  private TextWatcher moneyTextWatcher;

  public CommissionWithdrawalFragment_ViewBinding(final CommissionWithdrawalFragment target,
      View source) {
    this.target = target;

    View view;
    // The money view is looked up once and serves both as the field and as the host of the
    // watcher. castView throws if that view is not an EditText.
    view = Utils.findRequiredView(source, R.id.et_withdrawal_money, "field 'etWithdrawalMoney' and method 'withdrawalCommissionChanged'");
    target.etWithdrawalMoney = Utils.castView(view, R.id.et_withdrawal_money, "field 'etWithdrawalMoney'", EditText.class);
    moneyView = view;
    // Only afterTextChanged forwards anything; the other two callbacks are empty, so the fragment
    // sees the final text of each edit.
    moneyTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.withdrawalCommissionChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(moneyTextWatcher);
    target.tvWithdrawalAvailable = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_available, "field 'tvWithdrawalAvailable'", TextView.class);
    target.etWithdrawalAccount = Utils.findRequiredViewAsType(source, R.id.et_withdrawal_account, "field 'etWithdrawalAccount'", TextView.class);
    target.etWithdrawalName = Utils.findRequiredViewAsType(source, R.id.et_withdrawal_name, "field 'etWithdrawalName'", TextView.class);
    // Required view: binding fails if the layout has no submit button.
    view = Utils.findRequiredView(source, R.id.btn_withdrawal_submit, "method 'clickWithdrawal'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickWithdrawal();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy of target lets its fields be cleared after this.target is nulled, and a
    // second unbind throws.
    CommissionWithdrawalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etWithdrawalMoney = null;
    target.tvWithdrawalAvailable = null;
    target.etWithdrawalAccount = null;
    target.etWithdrawalName = null;

    ((TextView) moneyView).removeTextChangedListener(moneyTextWatcher);
    // The stored watcher is the same instance that was added, which is what allows its removal
    // above. The references are then dropped so the binding holds no views.
    moneyTextWatcher = null;
    moneyView = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
