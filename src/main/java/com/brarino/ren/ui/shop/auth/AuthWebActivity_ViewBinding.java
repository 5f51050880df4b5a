/*
 * Wires AuthWebActivity's layout to its fields and its back button. The constructor finds the
 * progress bar, the web view and navigation_back in the given root; each must exist. Debounced
 * clicks on navigation_back are routed to onNavigationBack. unbind undoes all of this once,
 * clearing the fields and the click listener.
 */
package com.brarino.ren.ui.shop.auth;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class AuthWebActivity_ViewBinding implements Unbinder {
  private AuthWebActivity target;

  private View viewNavigationBack;

  public AuthWebActivity_ViewBinding(final AuthWebActivity target, View source) {
    this.target = target;

    View view;
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    viewNavigationBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    AuthWebActivity target = this.target;
    // target is cleared just below, so a second unbind lands here and throws; bindings can be
    // cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.mWebView = null;

    viewNavigationBack.setOnClickListener(null);
    viewNavigationBack = null;
  }
}
