/*
 * Generated ButterKnife binder for the order screen: it fills navigationRight and attaches click
 * handlers to the right and back buttons, then removes them on unbind.
 */
package com.brarino.ren.ui.earnings.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class FlowOrderInfoActivity_ViewBinding implements Unbinder {
  private FlowOrderInfoActivity target;

  private View navigationRightView;

  private View navigationBackView;

  public FlowOrderInfoActivity_ViewBinding(final FlowOrderInfoActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, so the message names both.
    view = Utils.findRequiredView(source, R.id.navigation_right, "field 'navigationRight' and method 'onNavigationRight'");
    target.navigationRight = Utils.castView(view, R.id.navigation_right, "field 'navigationRight'", TextView.class);
    navigationRightView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, which keeps a
    // double tap from running the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigationRight();
      }
    });
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    // Kept only here, since the activity has no back field, so unbind can detach its listener.
    navigationBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    FlowOrderInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationRight = null;

    // Detaching the listeners lets the views stop referencing the activity.
    navigationRightView.setOnClickListener(null);
    navigationRightView = null;
    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
  }
}
