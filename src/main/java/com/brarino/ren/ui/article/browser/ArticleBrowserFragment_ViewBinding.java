/*
 * Assigns the fragment's webView from the web_view id, throwing if the view is missing or not a
 * WebView, and sets the field back to null on unbind.
 */
package com.brarino.ren.ui.article.browser;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class ArticleBrowserFragment_ViewBinding implements Unbinder {
  private ArticleBrowserFragment target;

  public ArticleBrowserFragment_ViewBinding(ArticleBrowserFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    ArticleBrowserFragment target = this.target;
    // A second unbind throws since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
