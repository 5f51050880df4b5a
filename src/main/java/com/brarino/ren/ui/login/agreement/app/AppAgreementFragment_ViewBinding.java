package com.brarino.ren.ui.login.agreement.app;

import android.view.View;

import butterknife.Unbinder;
import butterknife.c.c_2;

import com.brarino.ren.R;
import com.gardevex.uilib.weight.BoundWebView;

/**
 * Assigns the web view into the fragment's field, which cannot be private.
 */
public class AppAgreementFragment_ViewBinding implements Unbinder {
  private AppAgreementFragment target;

  public AppAgreementFragment_ViewBinding(AppAgreementFragment target, View source) {
    this.target = target;

    target.mWebView = c_2.d(source, R.id.web_app_agreement, "field 'mWebView'", BoundWebView.class);
  }

  @Override
  public void a() {
    AppAgreementFragment target = this.target;
    // A second clear throws, so unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
