/*
 * Binds GoodsManagerRejectFragment's refresh layout, recycler view and state layout by id from the
 * inflated root view, and unbind nulls those fields again. A second unbind throws, because target
 * has already been cleared.
 */
package com.brarino.ren.ui.goods.manager.fragment.reject;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GoodsManagerRejectFragment_ViewBinding implements Unbinder {

    private GoodsManagerRejectFragment target;

    public GoodsManagerRejectFragment_ViewBinding(GoodsManagerRejectFragment target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing or the view has a different type, so
        // onCreateView fails at once if the layout does not match these fields.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(
            source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(
            source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);

        target.stateLayout = Utils.findRequiredViewAsType(
                source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    }

    @Override
    public void unbind() {
        GoodsManagerRejectFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.stateLayout = null;
    }
}
