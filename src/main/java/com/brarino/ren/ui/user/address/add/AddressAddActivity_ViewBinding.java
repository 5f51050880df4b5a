/*
 * Wires the add screen's back button to onNavigationBack through a debouncing click listener. It
 * keeps that view so unbind can remove the listener and drop its references to both the view and
 * the activity.
 */
package com.brarino.ren.ui.user.address.add;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class AddressAddActivity_ViewBinding implements Unbinder {
    private AddressAddActivity target;

    private View sourceView;

    public AddressAddActivity_ViewBinding(AddressAddActivity target, View source) {
        this.target = target;

        View view;
        // The lookup fails with an error naming onNavigationBack if the layout has no
        // navigation_back view.
        view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
        sourceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNavigationBack();
            }
        });
    }

    @Override
    public void unbind() {
        // Unbinding twice throws, because target is already null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        sourceView.setOnClickListener(null);
        sourceView = null;
    }
}
