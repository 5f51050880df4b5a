/*
 * Binds the search fragment's refresh layout, recycler view and state layout from its root view,
 * and clears them on unbind.
 */
package com.brarino.ren.ui.order.sell.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OrderSellSearchFragment_ViewBinding implements Unbinder {
  private OrderSellSearchFragment target;

  public OrderSellSearchFragment_ViewBinding(OrderSellSearchFragment target, View source) {
    this.target = target;

    // Throws if a view id is missing or the view has another type.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  public void unbind() {
    OrderSellSearchFragment target = this.target;
    // A second unbind is rejected. Clearing the target first drops the reference to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.stateLayout = null;
  }
}
