/*
 * Looks up the nearby activity's refresh layout, list and state layout in the given root view,
 * assigns them to its fields and wires the back button to onNavigationBack. Any required view
 * missing from the layout makes the lookup throw. unbind reverses this by nulling the fields and
 * detaching the click listener.
 */
package com.brarino.ren.ui.alliance.nearby;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AllianceNearbyActivity_ViewBinding implements Unbinder {
    private AllianceNearbyActivity target;

    private View navigationBackView;

    public AllianceNearbyActivity_ViewBinding(AllianceNearbyActivity target, View source) {
        this.target = target;

        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout,
                "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view,
                "field 'recyclerView'", RecyclerView.class);
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout,
                "field 'stateLayout'", StateLayout.class);
        navigationBackView = Utils.findRequiredView(source, R.id.navigation_back,
                "method 'onNavigationBack'");
        // The debouncing listener drops taps that follow too closely, so a quick double tap calls
        // onNavigationBack once.
        navigationBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onNavigationBack();
            }
        });
    }

    @Override
    public void unbind() {
        AllianceNearbyActivity target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (null == target) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.stateLayout = null;
        // Removing the listener ends the back button's hold on this binding and on the activity.
        navigationBackView.setOnClickListener(null);
        navigationBackView = null;
    }
}
