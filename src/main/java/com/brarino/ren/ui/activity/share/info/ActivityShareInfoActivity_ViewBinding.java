/*
 * Looks up the navigation_back view in the inflated layout, routes its clicks to the activity's
 * onNavigationBack, and detaches that listener again on unbind.
 */
package com.brarino.ren.ui.activity.share.info;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class ActivityShareInfoActivity_ViewBinding implements Unbinder {

    private ActivityShareInfoActivity target;

    private View  navigationBackView;

    public ActivityShareInfoActivity_ViewBinding(final ActivityShareInfoActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
        navigationBackView = view;
        // The debouncing listener drops rapid repeat taps, so finish is not triggered several
        // times by one burst of clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNavigationBack();
            }
        });
    }

    @Override
    public void unbind() {
        // unbind may run only once; clearing target marks the bindings as released, so a second
        // call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        navigationBackView.setOnClickListener(null);
        navigationBackView = null;
    }
}
