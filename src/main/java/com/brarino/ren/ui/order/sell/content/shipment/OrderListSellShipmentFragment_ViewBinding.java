/*
 * Binds the shipment fragment's recycler view, refresh layout and state layout from its root view,
 * and clears them again on unbind.
 */
package com.brarino.ren.ui.order.sell.content.shipment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OrderListSellShipmentFragment_ViewBinding implements Unbinder {
  private OrderListSellShipmentFragment target;

  public OrderListSellShipmentFragment_ViewBinding(OrderListSellShipmentFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the view id is missing or the view has another type, and names the
    // field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  public void unbind() {
    OrderListSellShipmentFragment target = this.target;
    // A second unbind is rejected. The target is cleared first, so the binding no longer holds the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.stateLayout = null;
  }
}
