/*
 * Wires the navigation_back view so that a debounced click calls the activity's onNavigationBack.
 * unbind detaches that listener and drops the held references.
 */
package com.brarino.ren.ui.order.logistics;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class OrderAddLogisticsActivity_ViewBinding implements Unbinder {
  private OrderAddLogisticsActivity target;

  private View navigationBackView;

  public OrderAddLogisticsActivity_ViewBinding(final OrderAddLogisticsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the inflated layout has no navigation_back view; the description
    // string names the bound method in that error.
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    navigationBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    OrderAddLogisticsActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
  }
}
