/*
 * Connects the activity's navigation_back view to onNavigationBack and undoes that link on unbind.
 * findRequiredView throws if the layout lacks the id, and the DebouncingOnClickListener ignores
 * rapid repeated clicks.
 */
package com.brarino.ren.ui.user.setting.safe.passport.retrieve;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.brarino.ren.R;

public class RetrievePassportActivity_ViewBinding implements Unbinder {
    private RetrievePassportActivity target;

    private View navigationBackView;

    public RetrievePassportActivity_ViewBinding(final RetrievePassportActivity target, View source) {
        this.target = target;


        View view;
        view = butterknife.internal.Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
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
        RetrievePassportActivity target = this.target;
        // A second unbind is rejected because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Removing the listener drops the reference its anonymous class holds to the activity.
        navigationBackView.setOnClickListener(null);
        navigationBackView = null;
    }
}
