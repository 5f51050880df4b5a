/*
 * Looks up the fragment's refresh layout, recycler view and state layout by id and type when the
 * view is bound. On unbind it sets them to null; the fragment calls unbind from onDestroyView.
 */
package com.brarino.ren.ui.shop.recommend;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShopRecommendFragment_ViewBinding implements Unbinder {
    private ShopRecommendFragment target;

    public ShopRecommendFragment_ViewBinding(ShopRecommendFragment target, View source) {
        this.target = target;

        // A missing id or a wrong view class throws at bind time, with the field named in the
        // message.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    }

    @Override
    public void unbind() {
        ShopRecommendFragment target = this.target;
        // A second unbind throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.stateLayout = null;
    }
}
