/*
 * Wires the activity's navigation_back view to onNavigationBack and undoes that wiring in unbind.
 */
package com.brarino.ren.ui.upgrade.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class UpgradeOrderActivity_ViewBinding implements Unbinder {
    private UpgradeOrderActivity target;

    private View navigationBackView;

    public UpgradeOrderActivity_ViewBinding(final UpgradeOrderActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks navigation_back; the string only names the method in that
        // error.
        view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
        navigationBackView = view;
        // The debouncing listener ignores clicks that follow one another within the same frame, so
        // finish is not triggered twice by a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNavigationBack();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws, since target is nulled the first time.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        navigationBackView.setOnClickListener(null);
        navigationBackView = null;
    }
}
