package com.brarino.ren.ui.user.follow;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

/**
 * Holds the activity only until unbind() runs; unbind() clears the click listener so the view no longer
 * points back at the activity.
 */
public class FollowActivity_ViewBinding implements Unbinder {
  private FollowActivity target;

  private View viewNavigationBack;

  public FollowActivity_ViewBinding(final FollowActivity target, View source) {
    this.target = target;

    View view;
    view  = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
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
    FollowActivity target = this.target;
    // Unbinding twice is rejected rather than ignored.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    viewNavigationBack.setOnClickListener(null);
    viewNavigationBack = null;
  }
}
