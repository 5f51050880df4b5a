/*
 * Fills the fragment's three view fields from an inflated layout by resource id, and empties them
 * again when unbind is called.
 */
package com.brarino.ren.ui.order.sell.content.complete;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OrderListSellCompleteFragment_ViewBinding implements Unbinder {
  private OrderListSellCompleteFragment target;

  public OrderListSellCompleteFragment_ViewBinding(OrderListSellCompleteFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view with this id is missing or has another type, so the
    // layout must contain all three.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  public void unbind() {
    OrderListSellCompleteFragment target = this.target;
    // A second unbind fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.stateLayout = null;
  }
}
