/*
 * Wires the binding fragment's layout to its fields and click handlers. It fills the two EditText
 * fields and the send label, and attaches debouncing listeners for sending a code, submitting, the
 * two agreement links, back and support. Each clickable view is kept so that unbind can detach its
 * listener. unbind also sets the fragment's fields to null and throws on a second call.
 */
package com.brarino.ren.ui.login.login.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class LoginBindingFragment_ViewBinding implements Unbinder {
  private LoginBindingFragment target;

  /**
   * These views are held only so unbind can remove their listeners.
   */
  private View sendSmsView;

  private View loginButtonView;

  private View appAgreementView;

  private View privacyAgreementView;

  private View navigationBackView;

  private View navigationWaiterView;

  public LoginBindingFragment_ViewBinding(LoginBindingFragment target, View source) {
    this.target = target;

    View view;
    target.etLoginBindingPhone = Utils.findRequiredViewAsType(source, R.id.et_login_binding_phone, "field 'etLoginBindingPhone'", EditText.class);
    target.etLoginBindingSms = Utils.findRequiredViewAsType(source, R.id.et_login_binding_sms, "field 'etLoginBindingSms'", EditText.class);
    // A single lookup serves both as the tvLoginBindingSend field and as the send-code click
    // target.
    view = Utils.findRequiredView(source, R.id.tv_login_binding_send, "field 'tvLoginBindingSend' and method 'clickSendSms'");
    // castView throws, naming the field, if the view is not a TextView.
    target.tvLoginBindingSend = Utils.castView(view, R.id.tv_login_binding_send, "field 'tvLoginBindingSend'", TextView.class);
    sendSmsView = view;
    // The debouncing listener drops a tap that arrives before the previous one is handled, so a
    // fast double tap sends one code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSendSms();
      }
    });
    // The submit button is bound only as a click target; the fragment holds no field for it.
    view = Utils.findRequiredView(source, R.id.btn_login_binding_login, "method 'clickBindingSubmit'");
    loginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBindingSubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_binding_app_agreement, "method 'clickAppAgreement'");
    appAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAppAgreement();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_binding_privacy_agreement, "method 'clickPrivacyAgreement'");
    privacyAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPrivacyAgreement();
      }
    });
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    navigationBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigationBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.navigation_waiter, "method 'onNavigationWaiter'");
    navigationWaiterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigationWaiter();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing this.target first means a repeated unbind throws rather than touching views that
    // are already null.
    LoginBindingFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // After this, fragment code that reaches these fields would find null, which is why the
    // fragment cancels its timer before unbinding.
    target.etLoginBindingPhone = null;
    target.etLoginBindingSms = null;
    target.tvLoginBindingSend = null;

    // Detaching the listeners stops taps on a view that is still attached from calling into the
    // fragment after unbind.
    sendSmsView.setOnClickListener(null);
    sendSmsView = null;
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    appAgreementView.setOnClickListener(null);
    appAgreementView = null;
    privacyAgreementView.setOnClickListener(null);
    privacyAgreementView = null;
    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
    navigationWaiterView.setOnClickListener(null);
    navigationWaiterView = null;
  }
}
