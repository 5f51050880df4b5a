/*
 * Binds and releases the three view fields of OrderListBoughtCompleteFragment. The constructor
 * looks each one up by id in the inflated view, and unbind sets them back to null.
 */
package com.brarino.ren.ui.order.bought.content.complete;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OrderListBoughtCompleteFragment_ViewBinding implements Unbinder {
    private OrderListBoughtCompleteFragment target;

    public OrderListBoughtCompleteFragment_ViewBinding(OrderListBoughtCompleteFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the quoted field, when the id is missing or the
        // view has another type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    }

    @Override
    public void unbind() {
        OrderListBoughtCompleteFragment target = this.target;
        // A second unbind throws, because the first call set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.smartRefreshLayout = null;
        target.stateLayout = null;
    }
}
