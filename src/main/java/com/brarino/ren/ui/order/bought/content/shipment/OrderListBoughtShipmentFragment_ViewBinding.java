/*
 * Binds the fragment's RecyclerView, SmartRefreshLayout and StateLayout fields to views in the
 * inflated layout by id, and clears them on unbind. A missing view or one of another type makes
 * the lookup throw during binding, not later when the field is first used.
 */
package com.brarino.ren.ui.order.bought.content.shipment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OrderListBoughtShipmentFragment_ViewBinding implements Unbinder {
    private OrderListBoughtShipmentFragment target;

    public OrderListBoughtShipmentFragment_ViewBinding(OrderListBoughtShipmentFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    }

    @Override
    public void unbind() {
        OrderListBoughtShipmentFragment target = this.target;
        // Calling unbind twice throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before the fields makes every later unbind take the throwing branch.
        this.target = null;

        target.recyclerView = null;
        target.smartRefreshLayout = null;
        target.stateLayout = null;
    }
}
