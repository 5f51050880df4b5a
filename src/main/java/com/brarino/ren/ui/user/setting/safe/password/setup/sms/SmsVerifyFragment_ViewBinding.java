/*
 * Binds the code EditText, the send label and the next button. The label gets both a field and a
 * debounced click that calls clickSendSms, and the button's click calls clickVerifyNext. unbind
 * nulls the fields and removes both listeners.
 */
package com.brarino.ren.ui.user.setting.safe.password.setup.sms;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class SmsVerifyFragment_ViewBinding implements Unbinder {
  private SmsVerifyFragment target;

  private View sendView;

  private View nextView;

  public SmsVerifyFragment_ViewBinding(final SmsVerifyFragment target, View source) {
    this.target = target;

    View view;
    target.etSmsVerify = Utils.findRequiredViewAsType(source, R.id.et_sms_verify, "field 'etSmsVerify'", EditText.class);
    // The view is fetched once and then cast, because it serves both as the tvSmsVerifySend field
    // and as the click target.
    view = Utils.findRequiredView(source, R.id.tv_sms_verify_send, "field 'tvSmsVerifySend' and method 'clickSendSms'");
    // castView fails, naming the quoted field, if the view at this id is not a TextView.
    target.tvSmsVerifySend = Utils.castView(view, R.id.tv_sms_verify_send, "field 'tvSmsVerifySend'", TextView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSendSms();
      }
    });
    // The local variable is reused for the next button; sendView already holds the first view for
    // unbind.
    view = Utils.findRequiredView(source, R.id.btn_sms_verify_next, "method 'clickVerifyNext'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickVerifyNext();
      }
    });
  }

  @Override
  public void unbind() {
    SmsVerifyFragment target = this.target;
    // A second unbind throws because the first nulled this.target; the local copy still lets the
    // fields be cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSmsVerify = null;
    target.tvSmsVerifySend = null;

    // Both listeners are removed so that neither anonymous class keeps a reference to the
    // fragment.
    sendView.setOnClickListener(null);
    sendView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
