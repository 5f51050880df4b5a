/*
 * Binds the fragment's form views and click handlers to the inflated view, looking up each field
 * by id and checking its type. The send, submit and agreement views get listeners that call
 * clickSendMessage, clickAppRegister and clickAppAgreement. unbind reverses this by nulling the
 * fragment's view fields and removing the listeners, and it may run only once.
 */
package com.brarino.ren.ui.login.register;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class AppRegisterFragment_ViewBinding implements Unbinder {
  private AppRegisterFragment target;

  /**
   * Kept only so unbind can remove the listeners set in the constructor.
   */
  private View submitView;

  private View sendView;

  private View agreementView;

  public AppRegisterFragment_ViewBinding(final AppRegisterFragment target, View source) {
    this.target = target;

    View view;
    target.etRegisterDefaultPhone = Utils.findRequiredViewAsType(source, R.id.et_register_default_phone, "field 'etRegisterDefaultPhone'", EditText.class);
    target.etRegisterDefaultSms = Utils.findRequiredViewAsType(source, R.id.et_register_default_sms, "field 'etRegisterDefaultSms'", EditText.class);
    // The send view is both a field and a click target, so it is found once as a plain View and
    // then cast, which throws if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_register_default_send, "field 'tvRegisterDefaultSend' and method 'clickSendMessage'");
    target.tvRegisterDefaultSend = Utils.castView(view, R.id.tv_register_default_send, "field 'tvRegisterDefaultSend'", TextView.class);
    sendView = view;
    // The debouncing listener drops a click that arrives before the previous one has been
    // processed, so a quick double tap makes one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSendMessage();
      }
    });
    target.etRegisterDefaultPassport = Utils.findRequiredViewAsType(source, R.id.et_register_default_passport, "field 'etRegisterDefaultPassport'", EditText.class);
    target.etRegisterDefaultInviteCode = Utils.findRequiredViewAsType(source, R.id.et_register_default_invite_code, "field 'etRegisterDefaultInviteCode'", EditText.class);
    target.cbRegisterDefaultAppAgreement = Utils.findRequiredViewAsType(source, R.id.cb_register_default_app_agreement, "field 'cbRegisterDefaultAppAgreement'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_register_default_submit, "method 'clickAppRegister'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAppRegister();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_default_app_agreement, "method 'clickAppAgreement'");
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAppAgreement();
      }
    });
  }

  @Override
  public void unbind() {
    AppRegisterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, and any later callback that touches them,
    // such as a countdown tick, would fail.
    target.etRegisterDefaultPhone = null;
    target.etRegisterDefaultSms = null;
    target.tvRegisterDefaultSend = null;
    target.etRegisterDefaultPassport = null;
    target.etRegisterDefaultInviteCode = null;
    target.cbRegisterDefaultAppAgreement = null;

    // Clearing the listeners releases the captured fragment from the views.
    sendView.setOnClickListener(null);
    sendView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
  }
}
