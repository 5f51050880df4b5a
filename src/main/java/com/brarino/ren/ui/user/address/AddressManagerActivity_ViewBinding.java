/*
 * Connects the activity's back button to onNavigationBack and removes that link on unbind. The
 * constructor finds the view inside the given source view and keeps it so unbind can detach the
 * listener. Unbind then drops both the view and the activity.
 */
package com.brarino.ren.ui.user.address;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class AddressManagerActivity_ViewBinding implements Unbinder {
    private AddressManagerActivity target;

    private View navigationBackView;

    public AddressManagerActivity_ViewBinding(AddressManagerActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the layout has no view with the back-button id, and the
        // description string names the method in that error.
        view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
        navigationBackView = view;
        // The debouncing listener ignores a click that arrives right after another, so one tap
        // finishes the activity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNavigationBack();
            }
        });
    }

    @Override
    public void unbind() {
        // Calling unbind twice throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        navigationBackView.setOnClickListener(null);
        navigationBackView = null;
    }
}
