/*
 * Assigns the fragment's tab RecyclerView and LimitedViewPager fields from the inflated layout
 * with type checks, and nulls them on unbind.
 */
package com.brarino.ren.ui.order.sell;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.uilib.weight.LimitedViewPager;

public class OrderListSellFragment_ViewBinding implements Unbinder {
  private OrderListSellFragment target;

  public OrderListSellFragment_ViewBinding(OrderListSellFragment target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or of another type, naming the field in the
    // message.
    target.orderListSellRecyclerView = Utils.findRequiredViewAsType(source, R.id.order_list_sell_recycler_view, "field 'orderListSellRecyclerView'", RecyclerView.class);
    target.orderListSellViewPager = Utils.findRequiredViewAsType(source, R.id.order_list_sell_view_pager, "field 'orderListSellViewPager'", LimitedViewPager.class);
  }

  @Override
  public void unbind() {
    OrderListSellFragment target = this.target;
    // A second unbind throws; the local copy lets the fields be cleared after this.target is
    // reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderListSellRecyclerView = null;
    target.orderListSellViewPager = null;
  }
}
