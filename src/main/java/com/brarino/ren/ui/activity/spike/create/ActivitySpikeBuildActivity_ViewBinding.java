package com.brarino.ren.ui.activity.spike.create;

import android.view.View;

import butterknife.Unbinder;
import butterknife.c.b;
import butterknife.c.c_2;

import com.brarino.ren.R;

public class ActivitySpikeBuildActivity_ViewBinding implements Unbinder {
  private ActivitySpikeBuildActivity target;

  private View navigationVideoView;

  private View navigationBackView;

  /**
   * The listeners capture the target parameter, not the field, so clearing the field alone would
   * not detach them. a() therefore removes each listener as well.
   */
  public ActivitySpikeBuildActivity_ViewBinding(final ActivitySpikeBuildActivity target,
      View source) {
    this.target = target;

    View view;
    view = c_2.c(source, R.id.navigation_video, "method 'onNavigationVideo'");
    navigationVideoView = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onNavigationVideo();
      }
    });
    view = c_2.c(source, R.id.navigation_back, "method 'onNavigationBack'");
    navigationBackView = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onNavigationBack();
      }
    });
  }

  /**
   * Unbinds once only. The target is nulled first, so a second call throws instead of touching
   * released views.
   */
  @Override
  public void a() {
    ActivitySpikeBuildActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    navigationVideoView.setOnClickListener(null);
    navigationVideoView = null;
    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
  }
}
