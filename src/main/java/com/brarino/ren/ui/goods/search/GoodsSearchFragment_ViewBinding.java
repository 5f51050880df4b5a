/*
 * Binds the fragment's recycler view, refresh layout and state layout from its inflated view, and
 * nulls them on unbind.
 */
package com.brarino.ren.ui.goods.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GoodsSearchFragment_ViewBinding implements Unbinder {
    private GoodsSearchFragment target;

    public GoodsSearchFragment_ViewBinding(GoodsSearchFragment target, View source) {
        this.target = target;

        // All three are required and typed, so a layout lacking one of these ids, or holding
        // another view class there, throws during onCreateView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    }

    @Override
    public void unbind() {
        GoodsSearchFragment target = this.target;
        // target is cleared first, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.smartRefreshLayout = null;
        target.stateLayout = null;
    }
}
