/*
 * Connects the activity's navigation_back view to onNavigationBack and removes that link in
 * unbind.
 */
package com.brarino.ren.ui.upgrade;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class UpgradeStationActivity_ViewBinding implements Unbinder {
    private UpgradeStationActivity target;


    private View navigationBackView;


    public UpgradeStationActivity_ViewBinding(final UpgradeStationActivity target, View source) {
        this.target = target;

        View view;

        // findRequiredView fails if the layout lacks navigation_back, and the string names this
        // binding in that error.
        view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
        this.navigationBackView = view;
        // The debouncing listener suppresses rapid repeat clicks, so finish is not triggered
        // several times by one burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) { target.onNavigationBack(); }
                });
    }


    @Override
    public void unbind() {
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        this.navigationBackView.setOnClickListener(null);
        this.navigationBackView = null;


    }
}
