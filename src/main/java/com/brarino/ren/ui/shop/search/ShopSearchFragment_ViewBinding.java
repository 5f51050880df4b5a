/*
 * Fills the fragment's recycler, refresh layout and state layout fields from its inflated view and
 * nulls them on unbind. onCreateView triggers it through ButterKnife.bind.
 */
package com.brarino.ren.ui.shop.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShopSearchFragment_ViewBinding implements Unbinder {

    private ShopSearchFragment target;

    public ShopSearchFragment_ViewBinding(ShopSearchFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or holds another view type, so
        // shop_search_fragment must contain all three.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    }

    @Override
    public void unbind() {
        ShopSearchFragment target = this.target;
        // Unbinding twice throws, since target is nulled the first time.
        if (target == null) 
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.recyclerView = null;
        target.smartRefreshLayout = null;
        target.stateLayout = null;
    }
}
