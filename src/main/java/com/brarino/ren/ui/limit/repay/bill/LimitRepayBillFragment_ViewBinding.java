/*
 * Assigns the fragment's refresh layout, list and state layout from the inflated view, and nulls
 * them again on unbind.
 */
package com.brarino.ren.ui.limit.repay.bill;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LimitRepayBillFragment_ViewBinding implements Unbinder {

    private LimitRepayBillFragment target;

    public LimitRepayBillFragment_ViewBinding(LimitRepayBillFragment target, View source) {
        this.target = target;

        // Each lookup fails at once if the layout lacks the id or the view has another type,
        // instead of leaving a null field.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    }

    @Override
    public void unbind() {
        // The local copy lets the fields be cleared after this.target is nulled; a second unbind
        // throws.
        LimitRepayBillFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.stateLayout = null;
    }
}
