/*
 * Routes taps on the navigation_back view to ActivityBuildListActivity.onNavigationBack, which
 * finishes the screen, and removes that listener in unbind. The view is held in viewNavigationBack
 * only so unbind can reach it. A null target marks the bindings as cleared, so a second unbind
 * throws.
 */
package com.brarino.ren.ui.activity.build;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class ActivityBuildListActivity_ViewBinding implements Unbinder {
    private ActivityBuildListActivity target;
    private View viewNavigationBack;

    public ActivityBuildListActivity_ViewBinding(final ActivityBuildListActivity target, View source) {
        this.target = target;
        // Throws if the layout has no navigation_back view.
        View onNavigationBack = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
        this.viewNavigationBack = onNavigationBack;
        onNavigationBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNavigationBack();
            }
        });
    }

    @Override
    public void unbind() {
        ActivityBuildListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            this.viewNavigationBack.setOnClickListener(null);
            this.viewNavigationBack = null;
        }
    }
}
