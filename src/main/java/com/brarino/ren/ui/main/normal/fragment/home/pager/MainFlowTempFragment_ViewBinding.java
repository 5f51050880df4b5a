/*
 * Wires MainFlowTempFragment's refresh layout and list fields to the views in its inflated layout,
 * and clears them again on unbind.
 */
package com.brarino.ren.ui.main.normal.fragment.home.pager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MainFlowTempFragment_ViewBinding implements Unbinder {
    private MainFlowTempFragment target;

    public MainFlowTempFragment_ViewBinding(MainFlowTempFragment target, View source) {
        this.target = target;

        // Throws if the id is missing or is of another type; the quoted field name goes into that
        // error.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MainFlowTempFragment target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerView = null;
    }
}
