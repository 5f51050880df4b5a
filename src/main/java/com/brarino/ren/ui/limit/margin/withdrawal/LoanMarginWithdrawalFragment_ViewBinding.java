/*
 * Binding for the withdrawal fragment. It fills the fragment's four view fields from the layout,
 * sends edits of the amount field to withdrawalCommissionChanged and submit clicks to
 * clickWithdrawal, and reverses all of this in unbind.
 */
package com.brarino.ren.ui.limit.margin.withdrawal;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class LoanMarginWithdrawalFragment_ViewBinding implements Unbinder {
  private LoanMarginWithdrawalFragment target;

  private View view2131230818;

  /**
   * The watcher is kept so that unbind can remove exactly this listener from the amount field.
   */
  private TextWatcher view2131230818TextWatcher;

  private View viewSubmit;

  public LoanMarginWithdrawalFragment_ViewBinding(final LoanMarginWithdrawalFragment target,
      View source) {
    this.target = target;

    View view;
    // The amount view is both a field and a listener source, so it is looked up once and then cast
    // to EditText; a view of another type makes castView fail.
    view = Utils.findRequiredView(source, R.id.et_withdrawal_money, "field 'etWithdrawalMoney' and method 'withdrawalCommissionChanged'");
    target.etWithdrawalMoney = Utils.castView(view, R.id.et_withdrawal_money, "field 'etWithdrawalMoney'", EditText.class);
    view2131230818 = view;
    view2131230818TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.withdrawalCommissionChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131230818TextWatcher);
    // The account and name fields are typed as TextView, so an EditText in the layout also
    // satisfies them.
    target.tvWithdrawalAvailable = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_available, "field 'tvWithdrawalAvailable'", TextView.class);
    target.etWithdrawalAccount = Utils.findRequiredViewAsType(source, R.id.et_withdrawal_account, "field 'etWithdrawalAccount'", TextView.class);
    target.etWithdrawalName = Utils.findRequiredViewAsType(source, R.id.et_withdrawal_name, "field 'etWithdrawalName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_withdrawal_submit, "method 'clickWithdrawal'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickWithdrawal();
      }
    });
  }

  @Override
  public void unbind() {
    // Target is copied into a local before the field is cleared, so its view fields can still be
    // nulled afterwards.
    LoanMarginWithdrawalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the fragment's view fields are null, so code running after onDestroyView must
    // not touch them.
    target.etWithdrawalMoney = null;
    target.tvWithdrawalAvailable = null;
    target.etWithdrawalAccount = null;
    target.etWithdrawalName = null;

    ((TextView) view2131230818).removeTextChangedListener(view2131230818TextWatcher);
    view2131230818TextWatcher = null;
    view2131230818 = null;

    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
