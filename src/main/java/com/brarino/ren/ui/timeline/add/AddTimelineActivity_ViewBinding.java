/*
 * Connects the add-timeline activity's navigation_back view to onNavigationBack and undoes that
 * link on unbind. No activity fields are set; the view is kept only for removing its listener
 * later.
 */
package com.brarino.ren.ui.timeline.add;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class AddTimelineActivity_ViewBinding implements Unbinder {
    private AddTimelineActivity target;

    private View navigationBackView;

    public AddTimelineActivity_ViewBinding(AddTimelineActivity target, View source) {
        this.target = target;

        View view;
        // The lookup fails with the quoted description if the layout has no navigation_back view.
        view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
        this.navigationBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNavigationBack();
            }
        });
    }

    @Override
    public void unbind() {
        AddTimelineActivity target = this.target;
        // Calling unbind twice throws here because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        this.navigationBackView.setOnClickListener(null);
        this.navigationBackView = null;
    }
}
