package com.brarino.ren.ui.order.sell.content.receiving;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Fills the three view fields from the inflated layout, and clears them again in unbind().
 */
public class OrderListSellReceivingFragment_ViewBinding implements Unbinder {
    private OrderListSellReceivingFragment target;

    public OrderListSellReceivingFragment_ViewBinding(OrderListSellReceivingFragment target,
                                                      View source) {
        this.target = target;

        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    }

    @Override
    public void unbind() {
        OrderListSellReceivingFragment target = this.target;
        // A second unbind throws instead of passing silently. unbind() may run only once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.stateLayout = null;
    }
}
