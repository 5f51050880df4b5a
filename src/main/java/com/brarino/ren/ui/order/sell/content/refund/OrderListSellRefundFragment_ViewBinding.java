package com.brarino.ren.ui.order.sell.content.refund;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.c.c_2;

import com.brarino.ren.R;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the three views from the layout, and releases them once in a().
 */
public class OrderListSellRefundFragment_ViewBinding implements Unbinder {
    private OrderListSellRefundFragment target;

    public OrderListSellRefundFragment_ViewBinding(OrderListSellRefundFragment target,
                                                   View source) {
        this.target = target;

        target.smartRefreshLayout = c_2.d(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = c_2.d(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.stateLayout = c_2.d(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    }

    @Override
    public void a() {
        OrderListSellRefundFragment target = this.target;
        // A second unbind throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.stateLayout = null;
    }
}
