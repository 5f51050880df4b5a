/*
 * Routes clicks on the navigation_back view of SettleCardUploadActivity to onNavigationBack, and
 * removes that listener on unbind.
 */
package com.brarino.ren.ui.flow.settle.card;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class SettleCardUploadActivity_ViewBinding implements Unbinder {

    private SettleCardUploadActivity target;

    private View navigationBackView;

    public SettleCardUploadActivity_ViewBinding(SettleCardUploadActivity target, View source) {
        this.target = target;

        // Throws if the layout has no navigation_back view.
        navigationBackView =
                Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
        navigationBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onNavigationBack();
            }
        });
    }

    @Override
    public void unbind() {
        SettleCardUploadActivity target = this.target;
        // A second unbind throws, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Removing the listener keeps the view from finishing the activity after unbinding.
        navigationBackView.setOnClickListener(null);
        navigationBackView = null;
    }
}
