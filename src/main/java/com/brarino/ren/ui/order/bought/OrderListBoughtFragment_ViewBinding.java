/*
 * Assigns the fragment's recycler view and pager from the inflated root view, and nulls both
 * fields on unbind.
 */
package com.brarino.ren.ui.order.bought;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.uilib.weight.LimitedViewPager;

public class OrderListBoughtFragment_ViewBinding implements Unbinder {
  private OrderListBoughtFragment target;

  public OrderListBoughtFragment_ViewBinding(OrderListBoughtFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, naming
    // the field in the error.
    target.orderListBoughtRecyclerView = Utils.findRequiredViewAsType(source, R.id.order_list_bought_recycler_view, "field 'orderListBoughtRecyclerView'", RecyclerView.class);
    target.orderListBoughtViewPager = Utils.findRequiredViewAsType(source, R.id.order_list_bought_view_pager, "field 'orderListBoughtViewPager'", LimitedViewPager.class);
  }

  @Override
  public void unbind() {
    OrderListBoughtFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the fields reachable for clearing after this.target is set to null; a
    // second unbind throws.
    this.target = null;

    target.orderListBoughtRecyclerView = null;
    target.orderListBoughtViewPager = null;
  }
}
