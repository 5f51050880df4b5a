/*
 * Wires the activity's navigation_back view to onNavigationBack through a debouncing click
 * listener and removes that wiring again on unbind. The binding holds the target and the view only
 * between construction and unbind.
 */
package com.brarino.ren.ui.activity.coupon.detail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class ActivityCouponDetailActivty_ViewBinding implements Unbinder {

    private ActivityCouponDetailActivty target;

    private View navigationBackView;

    public ActivityCouponDetailActivty_ViewBinding(ActivityCouponDetailActivty target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the layout has no navigation_back
        // view, so a missing back button is caught at bind time.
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
        // A second unbind is rejected. target doubles as the flag that shows whether the bindings
        // are still live.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        navigationBackView.setOnClickListener(null);
        navigationBackView = null;
    }

}
