/*
 * Wires the back button in the activity's layout to onNavigationBack through a debouncing click
 * listener, and removes that wiring on unbind.
 */
package com.brarino.ren.ui.flow.order.detail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class FlowOrderLogisticsActivity_ViewBinding implements Unbinder {
  private FlowOrderLogisticsActivity target;

  private View navigationBackView;

  public FlowOrderLogisticsActivity_ViewBinding(final FlowOrderLogisticsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id, and names the method in its
    // message.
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
    // A second call to unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
  }
}
