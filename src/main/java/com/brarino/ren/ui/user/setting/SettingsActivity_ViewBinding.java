/*
 * Binds the settings screen's back view to onNavigationBack with a debounced click listener, and
 * removes that listener on unbind.
 */
package com.brarino.ren.ui.user.setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class SettingsActivity_ViewBinding implements Unbinder {
    private SettingsActivity target;

    private View navigationBackView;

    public SettingsActivity_ViewBinding(final SettingsActivity target,
                                        View source) {
        this.target = target;

        View view;
        // A missing navigation_back view throws here, with the method name in the message.
        view = Utils.findRequiredView(source, R.id.navigation_back,
                     "method 'onNavigationBack'"
        );
        navigationBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) { target.onNavigationBack(); }
        });
    }

    @Override
    public void unbind() {
        // Clearing target first marks the binding as used up; a second unbind call throws rather
        // than touching the nulled view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        navigationBackView.setOnClickListener(null);
        navigationBackView = null;
    }
}
