package com.brarino.ren.ui.order.sell.content.receiving;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.c.c_2;

import com.brarino.ren.R;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Fills the three view fields from the inflated layout, and clears them again in a().
 */
public class OrderListSellReceivingFragment_ViewBinding implements Unbinder {
    private OrderListSellReceivingFragment target;

    public OrderListSellReceivingFragment_ViewBinding(OrderListSellReceivingFragment target,
                                                      View source) {
        this.target = target;

        target.smartRefreshLayout = c_2.d(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = c_2.d(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.stateLayout = c_2.d(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    }

    @Override
    public void a() {
        OrderListSellReceivingFragment target = this.target;
        // A second unbind throws instead of passing silently. a() may run only once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.stateLayout = null;
    }
}
