/*
 * Connects AllianceWithdrawRecordActivity's three view fields and its back button to the inflated
 * layout, and clears them on unbind. Each field is found by id with a required-view lookup, and
 * only the back button gets a click listener, which calls onNavigationBack. unbind nulls target
 * first, so a second call throws IllegalStateException, then clears the fields and detaches the
 * listener.
 */
package com.brarino.ren.ui.alliance.setting.balance.record;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AllianceWithdrawRecordActivity_ViewBinding implements Unbinder {
    private AllianceWithdrawRecordActivity target;

    private View viewBack;

    public AllianceWithdrawRecordActivity_ViewBinding(final AllianceWithdrawRecordActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view is not of the stated class.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
        view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNavigationBack();
            }
        });
    }

    @Override
    public void unbind() {
        AllianceWithdrawRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.stateLayout = null;

        // Detaching the listener drops its captured reference to the activity.
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
