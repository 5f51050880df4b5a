/*
 * Wires the activity's back button. The constructor finds the required navigation_back view and
 * attaches a debouncing click listener that calls onNavigationBack. unbind detaches that listener
 * and drops both references.
 */
package com.brarino.ren.ui.alliance.manager.assets;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class AllianceAssetsActivity_ViewBinding implements Unbinder {
    private AllianceAssetsActivity target;
    private View navigationBackView;

    public AllianceAssetsActivity_ViewBinding(AllianceAssetsActivity target, View source) {
        this.target = target;
        // findRequiredView throws if the layout lacks this id, and its message names the method
        // that needed the view.
        navigationBackView = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
        navigationBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNavigationBack();
            }
        });
    }

    @Override
    public void unbind() {
        // unbind may run only once, because the first call nulls target and any later call throws.
        if(this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            navigationBackView.setOnClickListener(null);
            this.navigationBackView = null;
        }
    }
}
