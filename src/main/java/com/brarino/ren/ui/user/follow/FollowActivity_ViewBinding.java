package com.brarino.ren.ui.user.follow;

import android.view.View;

import butterknife.Unbinder;
import butterknife.c.b;
import butterknife.c.c_2;

import com.brarino.ren.R;

/**
 * Holds the activity only until a() runs; a() clears the click listener so the view no longer
 * points back at the activity.
 */
public class FollowActivity_ViewBinding implements Unbinder {
  private FollowActivity target;

  private View viewNavigationBack;

  public FollowActivity_ViewBinding(final FollowActivity target, View source) {
    this.target = target;

    View view;
    view  = c_2.c(source, R.id.navigation_back, "method 'onNavigationBack'");
    viewNavigationBack = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void a() {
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
