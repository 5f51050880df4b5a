/*
 * Finds the fragment's WebView and its quit and next buttons in the inflated layout. It attaches
 * debounced click listeners that call agreementQuitClicked and agreementNextClicked, and undoes
 * all of this on unbind.
 */
package com.brarino.ren.ui.upgrade.agreement;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class UpgradeAgreementFragment_ViewBinding implements Unbinder {
  private UpgradeAgreementFragment target;

  private View agreementQuitView;

  private View agreementNextView;

  public UpgradeAgreementFragment_ViewBinding(final UpgradeAgreementFragment target, View source) {
    this.target = target;

    View view;
    // Fails if web_view is missing or is not a WebView.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.btn_shop_register_agreement_quit, "method 'agreementQuitClicked'");
    agreementQuitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agreementQuitClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_shop_register_agreement_next, "method 'agreementNextClicked'");
    agreementNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agreementNextClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UpgradeAgreementFragment target = this.target;
    // Unbinding twice throws rather than failing later on the nulled views.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the field stops the fragment from using a WebView that belongs to a destroyed view.
    target.mWebView = null;

    agreementQuitView.setOnClickListener(null);
    agreementQuitView = null;
    agreementNextView.setOnClickListener(null);
    agreementNextView = null;
  }
}
