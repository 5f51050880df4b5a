/*
 * Wires the activity's back button to onNavigationBack through a debouncing listener, and fails at
 * construction if the layout lacks that view.
 */
package com.brarino.ren.ui.check_sales.check_details;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class CheckDetailsActivity_ViewBinding implements Unbinder {

    private CheckDetailsActivity target;

    private View navigationBackView;

    public CheckDetailsActivity_ViewBinding(final CheckDetailsActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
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
        CheckDetailsActivity target = this.target;
        // A second unbind throws, since the first call clears target; removing the listener stops
        // the view from holding a reference to the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        navigationBackView.setOnClickListener(null);
        navigationBackView = null;
    }
}
