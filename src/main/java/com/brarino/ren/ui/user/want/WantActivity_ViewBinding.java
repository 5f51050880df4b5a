/*
 * Connects the navigation_back view in the given layout to WantActivity.onNavigationBack through a
 * debouncing click listener, and removes that listener again on unbind.
 */
package com.brarino.ren.ui.user.want;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class WantActivity_ViewBinding implements Unbinder {
    private WantActivity target;

    private View view2131296744;

    public WantActivity_ViewBinding(final WantActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the layout has no view with this id, and the string names the
        // method in that error.
        view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
        view2131296744 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNavigationBack();
            }
        });
    }

    @Override
    public void unbind() {
        // target is cleared by the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131296744.setOnClickListener(null);
        view2131296744 = null;
    }
}
