/*
 * Binds the fragment's refresh layout, list and state layout from the inflated view, failing if
 * any of those ids is missing; unbind clears the fields once and refuses a second call.
 */
package com.brarino.ren.ui.order.bought.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OrderBoughtSearchFragment_ViewBinding implements Unbinder {

    private OrderBoughtSearchFragment target;

    public OrderBoughtSearchFragment_ViewBinding(OrderBoughtSearchFragment target, View source) {
        this.target = target;
        // Each lookup also checks the view's type against the field it is stored in.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'",
                SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'",
                RecyclerView.class);
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'",
                StateLayout.class);
    }

    @Override
    public void unbind() {
        OrderBoughtSearchFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // After this the fragment's view fields are null, which is why the fragment stops events
        // and requests before unbinding.
        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.stateLayout = null;
    }
}
