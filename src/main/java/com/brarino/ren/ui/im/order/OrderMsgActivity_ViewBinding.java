/*
 * Wires the activity's back control: it finds the navigation_back view and forwards its clicks to
 * onNavigationBack through a debouncing listener, which drops rapid repeat taps.
 */
package com.brarino.ren.ui.im.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class OrderMsgActivity_ViewBinding implements Unbinder {
  private OrderMsgActivity target;

  private View sourceView;

  public OrderMsgActivity_ViewBinding(OrderMsgActivity target, View source) {
    this.target = target;

    View view;
    sourceView = view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    OrderMsgActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener releases the anonymous class's hold on the activity.
    sourceView.setOnClickListener(null);
    sourceView = null;
  }
}
