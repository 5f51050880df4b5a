/*
 * Wires the activity's back control to onNavigationBack and undoes that wiring on unbind,
 * following ButterKnife's Unbinder contract.
 */
package com.brarino.ren.ui.im.notification;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class NotificationListActivity_ViewBinding implements Unbinder {
    private NotificationListActivity target;

    private View backView;

    public NotificationListActivity_ViewBinding(NotificationListActivity target, View source) {
        this.target = target;

        // Throws if the layout lacks the view, and the description string names the bound method
        // in that error.
        backView = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
        // The debouncing listener drops clicks that arrive in quick succession, so rapid taps
        // reach onNavigationBack once.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNavigationBack();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws. Clearing the listener removes the view's reference to the
        // activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
