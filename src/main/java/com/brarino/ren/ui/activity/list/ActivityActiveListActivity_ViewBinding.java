/*
 * Wires the list activity's back view. The constructor finds the required navigation_back view and
 * gives it a debounced click listener that calls onNavigationBack. The view is kept so that unbind
 * can remove the listener.
 */
package com.brarino.ren.ui.activity.list;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class ActivityActiveListActivity_ViewBinding implements Unbinder {
  private ActivityActiveListActivity target;

  private View viewNavigationBack;

  public ActivityActiveListActivity_ViewBinding(final ActivityActiveListActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    viewNavigationBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target . onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    ActivityActiveListActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaching the listener releases its captured reference to the activity.
    viewNavigationBack.setOnClickListener(null);
    viewNavigationBack = null;
  }
}
