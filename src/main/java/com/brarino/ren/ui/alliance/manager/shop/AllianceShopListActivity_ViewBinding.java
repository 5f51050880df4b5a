/*
 * Sends clicks on the back button to the activity's onNavigationBack through a debouncing
 * listener, so rapid repeated taps do not fire it more than once. unbind removes that listener.
 */
package com.brarino.ren.ui.alliance.manager.shop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class AllianceShopListActivity_ViewBinding implements Unbinder {

    private AllianceShopListActivity target;
    private View navigationBackView;

    public AllianceShopListActivity_ViewBinding(AllianceShopListActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout has no view with this id, and the message names the method.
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
        // A second unbind throws. The listener is detached so the view no longer references the
        // activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        navigationBackView.setOnClickListener(null);
        navigationBackView = null;
    }
}
