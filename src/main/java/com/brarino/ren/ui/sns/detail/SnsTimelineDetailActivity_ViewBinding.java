/*
 * Hooks the navigation_back view to onNavigationBack through a click listener, and on unbind
 * removes that listener and drops both stored references.
 */
package com.brarino.ren.ui.sns.detail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class SnsTimelineDetailActivity_ViewBinding implements Unbinder {
  private SnsTimelineDetailActivity target;

  private View navigationBackView;

  public SnsTimelineDetailActivity_ViewBinding(SnsTimelineDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    navigationBackView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before its reset has run on
    // the main thread, so a quick double tap calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
  }
}
