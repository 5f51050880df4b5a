/*
 * Attaches a debounced click listener to the activity's navigation_back view that calls
 * onNavigationBack, and removes it on unbind.
 */
package com.brarino.ren.ui.activity.spike.detail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class ActivitySpikeInfoActivity_ViewBinding implements Unbinder {
  private ActivitySpikeInfoActivity target;

  private View viewNavigationBack;

  public ActivitySpikeInfoActivity_ViewBinding(final ActivitySpikeInfoActivity target,
      View source) {
    this.target = target;

    View view;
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
    // A second unbind finds target null and throws. Clearing the listener matters because it
    // captures the activity and would keep it reachable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewNavigationBack.setOnClickListener(null);
    viewNavigationBack = null;
  }
}
