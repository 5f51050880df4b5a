/*
 * Assigns the fragment's progress bar and WebView fields from the inflated layout. It throws if
 * either id is missing or has another type, and nulls both fields again on unbind. A second unbind
 * throws IllegalStateException.
 */
package com.brarino.ren.ui.user.report;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class YearlyReportFragment_ViewBinding implements Unbinder {
  private YearlyReportFragment target;

  public YearlyReportFragment_ViewBinding(YearlyReportFragment target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    YearlyReportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.webView = null;
  }
}
