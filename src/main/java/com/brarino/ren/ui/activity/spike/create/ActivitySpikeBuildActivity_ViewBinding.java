/*
 * Wires the activity's two navigation views to onNavigationVideo and onNavigationBack through
 * debounced click listeners. It keeps both views so unbind can detach the listeners and drop the
 * references. Binding is one-shot: once unbound, the instance cannot be bound again.
 */
package com.brarino.ren.ui.activity.spike.create;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class ActivitySpikeBuildActivity_ViewBinding implements Unbinder {
  private ActivitySpikeBuildActivity target;

  private View navigationVideoView;

  private View navigationBackView;

  /**
   * The listeners capture the target parameter, not the field, so clearing the field alone would
   * not detach them. unbind() therefore removes each listener as well.
   */
  public ActivitySpikeBuildActivity_ViewBinding(final ActivitySpikeBuildActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the method when the layout lacks the id, so both
    // views must exist in the activity's layout.
    view = Utils.findRequiredView(source, R.id.navigation_video, "method 'onNavigationVideo'");
    navigationVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationVideo();
      }
    });
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    navigationBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    ActivitySpikeBuildActivity target = this.target;
    // A second unbind call reaches this check because the first call nulled the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    navigationVideoView.setOnClickListener(null);
    navigationVideoView = null;
    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
  }
}
