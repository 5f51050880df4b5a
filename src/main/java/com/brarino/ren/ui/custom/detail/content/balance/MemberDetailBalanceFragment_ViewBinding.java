/*
 * Binds the balance fragment's refresh layout, list and state layout fields to views in the
 * inflated layout, and acts as the Unbinder that clears them again in onDestroyView.
 */
package com.brarino.ren.ui.custom.detail.content.balance;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MemberDetailBalanceFragment_ViewBinding implements Unbinder {
    private MemberDetailBalanceFragment target;

    public MemberDetailBalanceFragment_ViewBinding(MemberDetailBalanceFragment target, View source) {
        this.target = target;

        // Each lookup fails at once if the view id is absent or the view has another type, and the
        // message names the field.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    }

    @Override
    public void unbind() {
        MemberDetailBalanceFragment target = this.target;
        // The target is dropped before the fields are nulled, so a second unbind throws instead of
        // repeating silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.stateLayout = null;
    }
}
