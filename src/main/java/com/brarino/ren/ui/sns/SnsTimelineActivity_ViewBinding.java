/*
 * Connects the activity's back and timeline buttons to its click methods. The constructor looks up
 * both views by id in the given root and fails if either is missing, then attaches debounced
 * listeners that call the target. unbind clears the target first and detaches both listeners, so
 * the views stop referring to the activity; a second unbind throws.
 */
package com.brarino.ren.ui.sns;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class SnsTimelineActivity_ViewBinding implements Unbinder {
  private SnsTimelineActivity target;

  private View navigationBackView;

  private View navigationTimelineView;

  public SnsTimelineActivity_ViewBinding(final SnsTimelineActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the target method in the error that findRequiredView raises
    // when the id is absent.
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    navigationBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigationBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.navigation_timeline, "method 'onNavigationTimeline'");
    navigationTimelineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigationTimeline();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops the anonymous classes that hold the activity.
    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
    navigationTimelineView.setOnClickListener(null);
    navigationTimelineView = null;
  }
}
