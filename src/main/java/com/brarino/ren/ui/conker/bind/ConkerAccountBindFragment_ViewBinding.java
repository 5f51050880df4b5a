/*
 * Binds the account form's input fields and send button to the fragment and wires debounced clicks
 * for sending a code and submitting. unbind runs once, nulling the target's fields and removing
 * both listeners.
 */
package com.brarino.ren.ui.conker.bind;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class ConkerAccountBindFragment_ViewBinding implements Unbinder {
  private ConkerAccountBindFragment target;

  private View viewConkerAccountBindSmsSend;

  private View viewMarketAccountAuthSubmit;

  public ConkerAccountBindFragment_ViewBinding(final ConkerAccountBindFragment target, View source
  ) {
    this.target = target;

    View view;
    target.etConkerAccountBindAccount = Utils.findRequiredViewAsType(source, R.id.et_conker_account_bind_account, "field 'etConkerAccountBindAccount'", EditText.class);
    target.etConkerAccountBindSms = Utils.findRequiredViewAsType(source, R.id.et_conker_account_bind_sms, "field 'etConkerAccountBindSms'", EditText.class);
    // The send button is both a field and a click target, so one lookup serves the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_conker_account_bind_sms_send, "field 'btnConkerAccountBindSmsSend' and method 'onSendMessageClicked'");
    target.btnConkerAccountBindSmsSend = Utils.castView(view, R.id.btn_conker_account_bind_sms_send, "field 'btnConkerAccountBindSmsSend'", Button.class);
    viewConkerAccountBindSmsSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendMessageClicked();
      }
    });
    target.etMarketAccountAuthName = Utils.findRequiredViewAsType(source, R.id.et_market_account_auth_name, "field 'etMarketAccountAuthName'", EditText.class);
    target.etMarketAccountAuthCardNo = Utils.findRequiredViewAsType(source, R.id.et_market_account_auth_card_no, "field 'etMarketAccountAuthCardNo'", EditText.class);
    target.etMarketAccountAuthBankCard = Utils.findRequiredViewAsType(source, R.id.et_market_account_auth_bank_card, "field 'etMarketAccountAuthBankCard'", EditText.class);
    // The submit button has no field; it is looked up only for its click handler.
    view = Utils.findRequiredView(source, R.id.btn_market_account_auth_submit, "method 'authSubmitClicked'");
    viewMarketAccountAuthSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.authSubmitClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the fields be cleared after this.target is nulled.
    ConkerAccountBindFragment target = this.target;
    // A second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etConkerAccountBindAccount = null;
    target.etConkerAccountBindSms = null;
    target.btnConkerAccountBindSmsSend = null;
    target.etMarketAccountAuthName = null;
    target.etMarketAccountAuthCardNo = null;
    target.etMarketAccountAuthBankCard = null;

    // Listeners are removed so the buttons stop referencing the fragment.
    viewConkerAccountBindSmsSend.setOnClickListener(null);
    viewConkerAccountBindSmsSend = null;
    viewMarketAccountAuthSubmit.setOnClickListener(null);
    viewMarketAccountAuthSubmit = null;
  }
}
