/*
 * Looks up the back button in the activity layout and forwards its debounced clicks to
 * LoginDefaultActivity.onNavigationBack. Binding fails if the id is missing, and unbind removes
 * the listener and may run only once.
 */
package com.brarino.ren.ui.login.login.original;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class LoginDefaultActivity_ViewBinding implements Unbinder {
    private LoginDefaultActivity target;
    private View backView;

    public LoginDefaultActivity_ViewBinding(LoginDefaultActivity target, View view) {
        this.target = target;

        View onNavigationBack = Utils.findRequiredView(view, R.id.navigation_back, "method 'onNavigationBack'");
        backView = onNavigationBack;
        onNavigationBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onNavigationBack();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target = null;
        // Removing the listener drops the anonymous listener that holds the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
