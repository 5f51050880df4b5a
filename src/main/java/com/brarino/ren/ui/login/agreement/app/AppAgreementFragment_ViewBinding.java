/*
 * Assigns the web view from the inflated agreement layout to the fragment's field, throwing if it
 * is missing or of another type, and nulls it on unbind.
 */
package com.brarino.ren.ui.login.agreement.app;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.uilib.weight.BoundWebView;

public class AppAgreementFragment_ViewBinding implements Unbinder {
  private AppAgreementFragment target;

  public AppAgreementFragment_ViewBinding(AppAgreementFragment target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_app_agreement, "field 'mWebView'", BoundWebView.class);
  }

  @Override
  public void unbind() {
    // Works on a local copy so the field can be cleared first; calling unbind twice throws.
    AppAgreementFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
