/*
 * Connects the activity's back control to onNavigationBack, and removes that link again on unbind.
 */
package com.brarino.ren.ui.upgrade.introduce.barter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class UpgradeIntroduceBarterActivity_ViewBinding implements Unbinder {
    private UpgradeIntroduceBarterActivity target;

    private View navigationBackView;

    public UpgradeIntroduceBarterActivity_ViewBinding(final UpgradeIntroduceBarterActivity activity, View source) {
        this.target = activity;
        View view;
        // Throws if the layout has no navigation_back view, so the activity layout must contain
        // that id.
        view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
        this.navigationBackView = view;
        // ButterKnife's debouncing listener ignores taps that arrive in quick succession, so a
        // burst of taps does not call finish repeatedly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onNavigationBack();
            }
        });
    }

    @Override
    public void unbind() {
        UpgradeIntroduceBarterActivity target = this.target;
        // The target is nulled below, so a second unbind reaches this check and throws instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        this.navigationBackView.setOnClickListener(null);
        this.navigationBackView = null;
    }
}
