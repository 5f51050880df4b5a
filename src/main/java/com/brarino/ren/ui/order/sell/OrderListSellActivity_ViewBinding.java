/*
 * Connects the two toolbar views of the order list activity to its click handlers through
 * debounced listeners, and detaches them again on unbind.
 */
package com.brarino.ren.ui.order.sell;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class OrderListSellActivity_ViewBinding implements Unbinder {
  private OrderListSellActivity target;

  private View navigationSearchView;

  private View navigationBackView;

  public OrderListSellActivity_ViewBinding(final OrderListSellActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description string names
    // the target method in that error.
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
    // unbind works once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    navigationSearchView.setOnClickListener(null);
    navigationSearchView = null;
    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
  }
}
