/*
 * Looks up the refresh layout, order RecyclerView and state overlay in the inflated view, assigns
 * them to the fragment with type checks, and clears them on unbind.
 */
package com.brarino.ren.ui.order.sell.content.all;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OrderListSellAllFragment_ViewBinding implements Unbinder {
  private OrderListSellAllFragment target;

  public OrderListSellAllFragment_ViewBinding(OrderListSellAllFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  public void unbind() {
    OrderListSellAllFragment target = this.target;
    // unbind is single-use; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.stateLayout = null;
  }
}
