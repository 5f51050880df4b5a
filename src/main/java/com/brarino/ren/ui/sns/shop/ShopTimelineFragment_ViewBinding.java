/*
 * Assigns the fragment's refresh layout, RecyclerView and state layout from the inflated view, and
 * sets those fields back to null on unbind.
 */
package com.brarino.ren.ui.sns.shop;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShopTimelineFragment_ViewBinding implements Unbinder {
    private ShopTimelineFragment target;

    public ShopTimelineFragment_ViewBinding(ShopTimelineFragment target, View source) {
        this.target = target;
      // findRequiredViewAsType throws if the id is missing or the view has another type, and the
      // description string names the field in that error.
      this.target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
      this.target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
      this.target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    }

    @Override
    public void unbind() {
        // The local copy keeps the fragment reachable so its fields can be cleared after
        // this.target is set to null.
        ShopTimelineFragment target = this.target;
      // A second unbind finds target already null and throws.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      } else {
        this.target = null;
        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.stateLayout = null;
      }
    }
}
