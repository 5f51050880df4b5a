/*
 * Wires the activity's back and share views to onNavigationBack and onNavigationShare through
 * debouncing click listeners. It keeps each view so unbind can detach its listener. The
 * constructor throws if either view is missing from source. unbind clears the target and both
 * views, and a second call throws IllegalStateException.
 */
package com.brarino.ren.ui.advert.detail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class AdvertDetailActivity_ViewBinding implements Unbinder {
    private AdvertDetailActivity target;
    private View navigationBackView;
    private View navigationShareView;

    public AdvertDetailActivity_ViewBinding(final AdvertDetailActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
        this.navigationBackView = view;
        // DebouncingOnClickListener forwards to doClick while suppressing rapid repeat clicks, so
        // one double tap does not finish or share twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNavigationBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.navigation_share, "method 'onNavigationShare'");
        this.navigationShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNavigationShare();
            }
        });
    }

    @Override
    public void unbind() {
        // target works as the bound flag: null means unbind has already run.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            // Listeners are removed before the references are dropped, so the views stop calling
            // into the activity.
            this.navigationBackView.setOnClickListener(null);
            this.navigationBackView = null;
            this.navigationShareView.setOnClickListener(null);
            this.navigationShareView = null;
        }
    }
}
