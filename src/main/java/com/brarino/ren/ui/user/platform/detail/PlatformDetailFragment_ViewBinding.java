/*
 * Sets the fragment's mWebView field to the required web_view WebView in the inflated layout;
 * unbind clears the field and throws IllegalStateException if called again.
 */
package com.brarino.ren.ui.user.platform.detail;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class PlatformDetailFragment_ViewBinding implements Unbinder {
  private PlatformDetailFragment target;

  public PlatformDetailFragment_ViewBinding(PlatformDetailFragment target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    PlatformDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
