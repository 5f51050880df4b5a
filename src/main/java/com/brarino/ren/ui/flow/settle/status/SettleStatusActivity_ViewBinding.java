/*
 * Wires the activity's back control. The constructor looks up the required navigation_back view
 * and routes its debounced clicks to onNavigationBack. unbind detaches that listener and drops
 * both references.
 */
package com.brarino.ren.ui.flow.settle.status;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class SettleStatusActivity_ViewBinding implements Unbinder {

    private SettleStatusActivity target;

    private View navigationBackView;


    public SettleStatusActivity_ViewBinding(final SettleStatusActivity target, View source) {
        this.target = target;

        navigationBackView = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
        navigationBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNavigationBack();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        navigationBackView.setOnClickListener(null);
        navigationBackView = null;
    }

}
