/*
 * Binds the activity's back view: a debounced click on navigation_back calls onNavigationBack,
 * which finishes the activity. unbind removes that listener and drops both references, and a
 * second unbind throws IllegalStateException.
 */
package com.brarino.ren.ui.user;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class UserProfileActivity_ViewBinding implements Unbinder {

    private UserProfileActivity target;

    private View view;

    public UserProfileActivity_ViewBinding(UserProfileActivity target, View source) {
        this.target = target;

        // Throws if the layout lacks navigation_back.
        view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
        this.view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNavigationBack();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view.setOnClickListener(null);
        view = null;
    }
}
