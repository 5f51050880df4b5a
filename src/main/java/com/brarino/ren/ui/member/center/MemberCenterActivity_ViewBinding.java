/*
 * Butter Knife binding for MemberCenterActivity that routes debounced taps on the navigation_back
 * view to navigationBack, which finishes the activity.
 */
package com.brarino.ren.ui.member.center;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class MemberCenterActivity_ViewBinding implements Unbinder {
    private MemberCenterActivity target;

    private View navigationBackView;

    public MemberCenterActivity_ViewBinding(final MemberCenterActivity target, View source) {
        this.target = target;

        // Throws if the layout has no navigation_back view, so a missing back button fails at bind
        // time.
        View view = Utils.findRequiredView(source, R.id.navigation_back, "method 'navigationBack'");
        navigationBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.navigationBack();
            }
        });
    }

    @Override
    public void unbind() {
        // No fields are bound here, so unbind only marks the binding cleared and detaches the
        // listener; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        navigationBackView.setOnClickListener(null);
        navigationBackView = null;
    }
}
