/*
 * Wires LoanMoneyFreeFragment's views. It assigns the amount EditText and the available-limit
 * TextView, passes each text change of the amount field to onMoneyFreeChanged, and sends
 * submit-button clicks to loanFreeSubmitClicked through a debouncing listener. unbind reverses
 * every step and may run only once.
 */
package com.brarino.ren.ui.limit.free;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class LoanMoneyFreeFragment_ViewBinding implements Unbinder {

  private LoanMoneyFreeFragment target;

  private View submitView;

  private View moneyView;

  private TextWatcher moneyTextWatcher;

  public LoanMoneyFreeFragment_ViewBinding(
      final LoanMoneyFreeFragment target, View source) {
    this.target = target;

    View view;
    // A single required lookup serves both the field and the text-change handler, so a missing id
    // fails with a message that names both.
    view = Utils.findRequiredView(source, R.id.et_loan_money_free_money,
        "field 'etLoanMoneyFreeMoney' and method 'onMoneyFreeChanged'");
    target.etLoanMoneyFreeMoney =
        Utils.castView(view, R.id.et_loan_money_free_money, "field 'etLoanMoneyFreeMoney'",
            EditText.class);
    // The same view is kept in moneyView so that unbind can remove the watcher from it.
    moneyView = view;
    moneyTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The sequence the EditText delivers is cast to Editable here; it already holds the new
        // text, so the clamp sees what was just typed.
        target.onMoneyFreeChanged(
            Utils.castParam(s, "onTextChanged", 0, "onMoneyFreeChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) moneyView).addTextChangedListener(moneyTextWatcher);
    target.tvLoanMarginFreeAvailableMoney =
        Utils.findRequiredViewAsType(source, R.id.tv_loan_margin_free_available_money,
            "field 'tvLoanMarginFreeAvailableMoney'", TextView.class);
    // The submit button is kept only so its listener can be removed; the fragment holds no field
    // for it.
    view = Utils.findRequiredView(source, R.id.btn_loan_margin_free_submit, "method 'loanFreeSubmitClicked'");
    submitView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.loanFreeSubmitClicked();
          }
        });
  }

  @Override
  public void unbind() {
    // Copies target to a local so the field can be cleared before the fragment's view fields are
    // nulled through the copy.
    LoanMoneyFreeFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the fragment's fields drops its references to views after they are released.
    target.etLoanMoneyFreeMoney = null;
    target.tvLoanMarginFreeAvailableMoney = null;

    ((TextView) moneyView).removeTextChangedListener(moneyTextWatcher);
    // The watcher is removed before these references are cleared, because the removal call needs
    // both of them.
    moneyTextWatcher = null;
    moneyView = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
