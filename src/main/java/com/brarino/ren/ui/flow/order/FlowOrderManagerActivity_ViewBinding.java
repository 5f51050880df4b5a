/*
 * Connects the activity's back view to onNavigationBack through a debouncing click listener and
 * removes the listener on unbind. A missing back view fails the bind with a message naming the
 * method. A second unbind throws because target is already null.
 */
package com.brarino.ren.ui.flow.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class FlowOrderManagerActivity_ViewBinding implements Unbinder {
    private FlowOrderManagerActivity target;

    private View viewSource;

    public FlowOrderManagerActivity_ViewBinding(FlowOrderManagerActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
        viewSource = view;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNavigationBack();
            }
        });
    }

    @Override
    public void unbind() {
        FlowOrderManagerActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            // Removing the listener drops the anonymous class's captured reference to the
            // activity.
            viewSource.setOnClickListener(null);
            this.viewSource = null;
        }
    }
}
