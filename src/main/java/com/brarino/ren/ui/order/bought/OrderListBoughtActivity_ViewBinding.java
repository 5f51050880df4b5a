/*
 * Finds the search and back views in the activity's layout and forwards their clicks to
 * navigationSearch and onNavigationBack through debouncing listeners. unbind detaches both
 * listeners and drops the references to the views and the activity.
 */
package com.brarino.ren.ui.order.bought;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class OrderListBoughtActivity_ViewBinding implements Unbinder {
  private OrderListBoughtActivity target;

  private View navigationSearchView;

  private View navigationBackView;

  public OrderListBoughtActivity_ViewBinding(OrderListBoughtActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and the quoted text names the
    // bound method in that error.
    view = Utils.findRequiredView(source, R.id.navigation_search, "method 'navigationSearch'");
    navigationSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.navigationSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    navigationBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind a second time throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    navigationSearchView.setOnClickListener(null);
    navigationSearchView = null;
    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
  }
}
