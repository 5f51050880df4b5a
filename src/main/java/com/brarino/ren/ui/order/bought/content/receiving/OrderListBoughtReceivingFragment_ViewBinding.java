/*
 * Binds the fragment's three views by id and later clears them. The constructor looks up each
 * required view in the inflated layout and casts it to the field's type; unbind nulls the fields
 * and drops the target, so any later unbind throws IllegalStateException.
 */
package com.brarino.ren.ui.order.bought.content.receiving;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OrderListBoughtReceivingFragment_ViewBinding implements Unbinder {
    private OrderListBoughtReceivingFragment target;

    public OrderListBoughtReceivingFragment_ViewBinding(OrderListBoughtReceivingFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    }

    @Override
    public void unbind() {
        OrderListBoughtReceivingFragment target = this.target;
        // The target is nulled straight after this check, so a second unbind reaches the throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.smartRefreshLayout = null;
        target.stateLayout = null;
    }
}
