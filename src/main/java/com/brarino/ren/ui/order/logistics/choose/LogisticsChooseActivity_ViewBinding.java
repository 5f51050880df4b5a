/*
 * Wires the activity's navigation_back view so that a click calls onNavigationBack, and removes
 * that listener again on unbind.
 */
package com.brarino.ren.ui.order.logistics.choose;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class LogisticsChooseActivity_ViewBinding implements Unbinder {
  private LogisticsChooseActivity target;

  private View view;

  public LogisticsChooseActivity_ViewBinding(final LogisticsChooseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the layout has no navigation_back view.
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    this.view = view;
    // The debouncing listener ignores extra clicks that arrive right after one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind a second time throws, because target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view.setOnClickListener(null);
    view = null;
  }
}
