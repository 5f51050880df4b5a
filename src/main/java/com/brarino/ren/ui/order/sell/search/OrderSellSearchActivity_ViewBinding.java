/*
 * Binds the search activity's search field and attaches the back button's click handler. unbind
 * clears both.
 */
package com.brarino.ren.ui.order.sell.search;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class OrderSellSearchActivity_ViewBinding implements Unbinder {
  private OrderSellSearchActivity target;

  /**
   * Kept so that unbind can remove the click listener.
   */
  private View navigationBackView;

  public OrderSellSearchActivity_ViewBinding(OrderSellSearchActivity target, View source) {
    this.target = target;

    target.etOrderSellSearch = Utils.findRequiredViewAsType(source, R.id.et_order_sell_search, "field 'etOrderSellSearch'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    navigationBackView = view;
    // The debouncing listener filters out rapid repeat clicks before it calls onNavigationBack.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    OrderSellSearchActivity target = this.target;
    // A second unbind is rejected with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOrderSellSearch = null;

    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
  }
}
