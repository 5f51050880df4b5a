/*
 * Attaches a debouncing click listener to navigation_back that calls the activity's
 * onNavigationBack; unbind removes the listener and drops both references.
 */
package com.brarino.ren.ui.conker.flowback.complete;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class FlowBackHoldCompleteActivity_ViewBinding implements Unbinder {
  private FlowBackHoldCompleteActivity target;

  private View source;

  public FlowBackHoldCompleteActivity_ViewBinding(final FlowBackHoldCompleteActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    this.source = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    source.setOnClickListener(null);
    source = null;
  }
}
