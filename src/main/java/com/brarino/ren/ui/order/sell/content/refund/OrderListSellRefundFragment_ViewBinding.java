/*
 * Pairs with the ButterKnife.bind call in the fragment's onCreateView: the constructor looks up
 * each view by id and type.
 */
package com.brarino.ren.ui.order.sell.content.refund;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the three views from the layout, and releases them once in unbind().
 */
public class OrderListSellRefundFragment_ViewBinding implements Unbinder {
    /**
     * This is cleared on the first unbind, which marks the binding as used.
     */
    private OrderListSellRefundFragment target;

    public OrderListSellRefundFragment_ViewBinding(OrderListSellRefundFragment target,
                                                   View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or has a different view type, and the
        // quoted field name goes into that message.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    }

    @Override
    public void unbind() {
        OrderListSellRefundFragment target = this.target;
        // A second call throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment's view fields stay null until the next bind.
        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.stateLayout = null;
    }
}
