/*
 * Looks up the fragment's four required views by id and assigns them to its fields. It then wires
 * two listeners: a TextWatcher whose afterTextChanged calls onRepayMoneyChanged, and a debounced
 * click listener on the submit button that calls submitClicked. unbind reverses this: it nulls the
 * fields and removes both listeners, so the views hold no reference back to the fragment.
 */
package com.brarino.ren.ui.limit.repay;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class LimitRepayFragment_ViewBinding implements Unbinder {

  private LimitRepayFragment target;

  private View repayMoneyView;

  private TextWatcher repayMoneyWatcher;

  private View submitView;

  public LimitRepayFragment_ViewBinding(LimitRepayFragment target,View source) {
    this.target = target;
    View view;
    target.tvLimitRepaymentHint = Utils.findRequiredViewAsType(source, R.id.tv_limit_repayment_hint, "field 'tvLimitRepaymentHint'", TextView.class);
    // One view serves as both the field and the watcher's source, so it is kept in repayMoneyView
    // for removal later.
    view = Utils.findRequiredView(source, R.id.et_limit_repayment_money, "field 'etLimitRepaymentMoney' and method 'onRepayMoneyChanged'");
    target.etLimitRepaymentMoney = Utils.castView(view, R.id.et_limit_repayment_money, "field 'etLimitRepaymentMoney'", EditText.class);
    repayMoneyView = view;
    // Only afterTextChanged forwards; the other two callbacks stay empty.
    repayMoneyWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
        target.onRepayMoneyChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    };
    ((TextView) view).addTextChangedListener(repayMoneyWatcher);
    target.tvLimitRepaymentWaitRepayment = Utils.findRequiredViewAsType(source, R.id.tv_limit_repayment_wait_repayment, "field 'tvLimitRepaymentWaitRepayment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_limit_repayment_submit, "field 'btnLimitRepaymentSubmit' and method 'submitClicked'");
    target.btnLimitRepaymentSubmit = Utils.castView(view, R.id.btn_limit_repayment_submit, "field 'btnLimitRepaymentSubmit'", Button.class);
    submitView = view;
    // The debouncing listener drops rapid repeat taps, which lowers the chance of duplicate repay
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local because the field is nulled before the views are cleared.
    LimitRepayFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.tvLimitRepaymentHint = null;
    target.etLimitRepaymentMoney = null;
    target.tvLimitRepaymentWaitRepayment = null;
    target.btnLimitRepaymentSubmit = null;
    ((TextView) repayMoneyView).removeTextChangedListener(repayMoneyWatcher);
    repayMoneyWatcher = null;
    repayMoneyView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
