/*
 * Ties the navigation_back view of an AllianceCouponBuildActivity to its onNavigationBack method
 * through a debounced click listener, and keeps both so unbind can detach them.
 */
package com.brarino.ren.ui.alliance.shop.coupon.build;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class AllianceCouponBuildActivity_ViewBinding implements Unbinder {
  private AllianceCouponBuildActivity target;

  private View source;

  public AllianceCouponBuildActivity_ViewBinding(AllianceCouponBuildActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the layout has no navigation_back view; the string names the
    // bound method in that error.
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    this.source = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    source.setOnClickListener(null);
    source = null;
  }
}
