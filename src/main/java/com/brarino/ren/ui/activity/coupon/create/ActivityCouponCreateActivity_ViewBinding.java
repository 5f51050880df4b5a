/*
 * Connects the activity's back and video toolbar views to onNavigationBack and onNavigationVideo.
 * It uses debouncing listeners, so rapid repeat taps are dropped. ButterKnife.bind in the
 * activity's onCreate builds it. unbind detaches both listeners and drops every reference, and a
 * second unbind throws.
 */
package com.brarino.ren.ui.activity.coupon.create;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class ActivityCouponCreateActivity_ViewBinding implements Unbinder {
  private ActivityCouponCreateActivity target;

  private View viewNavigationVideo;

  private View viewNavigationBack;

  public ActivityCouponCreateActivity_ViewBinding(ActivityCouponCreateActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from source instead of handing back null, so a
    // layout without this view breaks binding at once.
    view = Utils.findRequiredView(source, R.id.navigation_video, "method 'onNavigationVideo'");
    viewNavigationVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigationVideo();
      }
    });
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    viewNavigationBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    // target doubles as the bound flag; nulling it first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewNavigationVideo.setOnClickListener(null);
    viewNavigationVideo = null;
    viewNavigationBack.setOnClickListener(null);
    viewNavigationBack = null;
  }
}
