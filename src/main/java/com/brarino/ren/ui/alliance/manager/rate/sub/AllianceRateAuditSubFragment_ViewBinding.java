/*
 * Fills the fragment's three view fields with views looked up by id in the inflated layout. On
 * unbind it clears those fields again, so the fragment no longer holds those views.
 */
package com.brarino.ren.ui.alliance.manager.rate.sub;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AllianceRateAuditSubFragment_ViewBinding implements Unbinder {

    private AllianceRateAuditSubFragment target;

    public AllianceRateAuditSubFragment_ViewBinding(AllianceRateAuditSubFragment target, View source) {
        this.target = target;
        // Each required lookup throws if the id is missing or the view has another type, and the
        // error message names the field.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'",
                SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'",
                RecyclerView.class);
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'",
                StateLayout.class);
    }

    @Override
    public void unbind() {
        // Reads target into a local before nulling the field, so the fields can still be cleared
        // after the binding is marked as released. A second unbind throws.
        AllianceRateAuditSubFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
        }

        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.stateLayout = null;
    }
}
