/*
 * Wires the layout's back button to onNavigationBack and removes that wiring on unbind. The
 * debouncing listener suppresses rapid repeated clicks.
 */
package com.brarino.ren.ui.upgrade.auth;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class UpgradeAuthActivity_ViewBinding implements Unbinder {

    private UpgradeAuthActivity target;

    private View navigationBackView;

    public UpgradeAuthActivity_ViewBinding(UpgradeAuthActivity target, View source) {
        this.target = target;

        View view;

        // findRequiredView throws if the layout has no navigation_back view, and the quoted text
        // names the bound method in that error.
        view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
        navigationBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNavigationBack();
            }
        });
    }

    @Override
    public void unbind() {
        UpgradeAuthActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind call fail with the exception above.
        this.target = null;


        navigationBackView.setOnClickListener(null);
        navigationBackView = null;


    }
}
