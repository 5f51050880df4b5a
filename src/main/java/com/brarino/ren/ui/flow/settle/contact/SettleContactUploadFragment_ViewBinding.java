/*
 * ButterKnife binding for SettleContactUploadFragment. The constructor assigns the four input
 * fields, the send-code TextView and the submit Button. It sets debounced click listeners on the
 * last two, which call messageSendClicked and contactSubmitClicked. unbind nulls every field and
 * listener, and a second call throws. Each lookup is required, so a layout missing any of these
 * ids fails at bind time.
 */
package com.brarino.ren.ui.flow.settle.contact;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class SettleContactUploadFragment_ViewBinding implements Unbinder {
  private SettleContactUploadFragment target;

  private View viewSmsSend;

  private View viewSubmit;

  public SettleContactUploadFragment_ViewBinding(final SettleContactUploadFragment target,
      View source) {
    this.target = target;

    View view;
    target.etSelectContactUploadRealName = Utils.findRequiredViewAsType(source, R.id.et_select_contact_upload_real_name, "field 'etSelectContactUploadRealName'", EditText.class);
    target.etSelectContactUploadPhone = Utils.findRequiredViewAsType(source, R.id.et_select_contact_upload_phone, "field 'etSelectContactUploadPhone'", EditText.class);
    target.etSelectContactUploadSmsCode = Utils.findRequiredViewAsType(source, R.id.et_select_contact_upload_sms_code, "field 'etSelectContactUploadSmsCode'", EditText.class);
    // The send-code view is looked up once as a plain View and then cast to TextView for the
    // field, so one lookup serves both the field and the click listener. A view of the wrong type
    // fails in castView.
    view = Utils.findRequiredView(source, R.id.tv_select_contact_upload_sms_send, "field 'tvSelectContactUploadSmsSend' and method 'messageSendClicked'");
    target.tvSelectContactUploadSmsSend = Utils.castView(view, R.id.tv_select_contact_upload_sms_send, "field 'tvSelectContactUploadSmsSend'", TextView.class);
    viewSmsSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.messageSendClicked();
      }
    });
    target.etSelectContactUploadEmail = Utils.findRequiredViewAsType(source, R.id.et_select_contact_upload_email, "field 'etSelectContactUploadEmail'", EditText.class);
    // Same pattern as the send-code view, with a Button cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_settle_contact_upload_submit, "field 'tvSettleContactUploadSubmit' and method 'contactSubmitClicked'");
    target.tvSettleContactUploadSubmit = Utils.castView(view, R.id.tv_settle_contact_upload_submit, "field 'tvSettleContactUploadSubmit'", Button.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.contactSubmitClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SettleContactUploadFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed view hierarchy; the
    // fragment calls unbind from onDestroyView.
    target.etSelectContactUploadRealName = null;
    target.etSelectContactUploadPhone = null;
    target.etSelectContactUploadSmsCode = null;
    target.tvSelectContactUploadSmsSend = null;
    target.etSelectContactUploadEmail = null;
    target.tvSettleContactUploadSubmit = null;

    viewSmsSend.setOnClickListener(null);
    viewSmsSend = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
