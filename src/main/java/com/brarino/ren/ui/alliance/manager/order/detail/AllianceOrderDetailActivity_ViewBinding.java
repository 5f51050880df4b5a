/*
 * Wires the view with id navigation_back to onNavigationBack. unbind detaches that listener and
 * drops the activity reference. findRequiredView throws if the layout lacks that id.
 */
package com.brarino.ren.ui.alliance.manager.order.detail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class AllianceOrderDetailActivity_ViewBinding implements Unbinder {
    private AllianceOrderDetailActivity target;

    private View navigationBackView;

    public AllianceOrderDetailActivity_ViewBinding(final AllianceOrderDetailActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
        navigationBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNavigationBack();
            }
        });
    }

    @Override
    public void unbind() {
        AllianceOrderDetailActivity target = this.target;
        // The first call clears target, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Removing the listener ends the reference the click handler keeps to the activity.
        navigationBackView.setOnClickListener(null);
        navigationBackView = null;
    }
}
