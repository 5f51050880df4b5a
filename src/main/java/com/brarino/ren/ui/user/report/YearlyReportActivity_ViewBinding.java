/*
 * Connects the report activity's back and share views to its click handlers and removes the
 * connection on unbind. Each listener is debounced, so further taps are dropped until the main
 * thread re-enables clicks. findRequiredView throws if an id is missing from the layout, and its
 * message names the handler method.
 */
package com.brarino.ren.ui.user.report;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class YearlyReportActivity_ViewBinding implements Unbinder {
  private YearlyReportActivity target;

  private View backView;
  private View shareView;

  public YearlyReportActivity_ViewBinding(final YearlyReportActivity target, View source) {
    this.target = target;

    View view;
    backView = view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationBack();
      }
    });
    shareView = view = Utils.findRequiredView(source, R.id.navigation_share, "method 'onNavigationShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationShare();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because a non-null target is the marker that the bindings are still
    // live.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners stops the views from keeping references back to the activity.
    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
