/*
 * Binds the fragment's three view fields from its root view and routes clicks on the status
 * message and the submit button to clickStationMsg and clickSubmit. unbind clears those fields and
 * listeners exactly once, so the fragment drops its references to the destroyed view hierarchy.
 */
package com.brarino.ren.ui.upgrade;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class UpgradeStationFragment_ViewBinding implements Unbinder {
    private UpgradeStationFragment target;


    private View statusMsgView;



    private View submitView;

    public UpgradeStationFragment_ViewBinding(final UpgradeStationFragment target, View source) {
        this.target = target;

        View view;
        target.rvUpgradeStationPlanList = Utils.findRequiredViewAsType(source, R.id.rv_upgrade_station_plan_list, "field 'rvUpgradeStationPlanList'", RecyclerView.class);

        // The status view is both stored in a field and given a listener, so it is looked up once
        // and cast separately.
        view = Utils.findRequiredView(source, R.id.tv_upgrade_station_status_msg, "field 'tvUpgradeStationStatusMsg' and method 'clickStationMsg'");
        // castView checks that the found view is a TextView before it is assigned.
        target.tvUpgradeStationStatusMsg = Utils.castView(view, R.id.tv_upgrade_station_status_msg, "field 'tvUpgradeStationStatusMsg'", TextView.class);
        this.statusMsgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) { target.clickStationMsg(); }
                });

        // The submit view must be a Button, or castView fails with this description.
        view = Utils.findRequiredView(source, R.id.tv_upgrade_station_submit, "field 'tvUpgradeStationSubmit' and method 'clickSubmit'");
        target.tvUpgradeStationSubmit = Utils.castView(view, R.id.tv_upgrade_station_submit, "field 'tvUpgradeStationSubmit'", Button.class);
        this.submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) { target.clickSubmit(); }
                });
    }

    @Override
    public void unbind() {
        // A local copy lets the fields be cleared after this.target is nulled; the null marks the
        // binding as released, so a second call throws.
        UpgradeStationFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.rvUpgradeStationPlanList = null;
        target.tvUpgradeStationStatusMsg = null;
        target.tvUpgradeStationSubmit = null;
        // Removing the listeners drops the anonymous classes' references to the fragment.
        this.statusMsgView.setOnClickListener(null);
        this.statusMsgView = null;
        this.submitView.setOnClickListener(null);
        this.submitView = null;


    }
}
