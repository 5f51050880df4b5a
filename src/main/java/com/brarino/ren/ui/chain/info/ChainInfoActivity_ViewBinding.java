/*
 * Connects the activity's back button (view id navigation_back) to onNavigationBack through a
 * debounced click listener, and removes that connection on unbind.
 */
package com.brarino.ren.ui.chain.info;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class ChainInfoActivity_ViewBinding implements Unbinder {

    private ChainInfoActivity target;

    private View navigationBackView;

    public ChainInfoActivity_ViewBinding(ChainInfoActivity activity, View view) {
        target = activity;

        // findRequiredView fails at bind time if the layout lacks navigation_back.
        View navigationBack = Utils.findRequiredView(view, R.id.navigation_back, "method 'onNavigationBack'");
        this.navigationBackView = navigationBack;
        navigationBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onNavigationBack();
            }
        });
    }

    @Override
    public void unbind() {
        // The first unbind clears target, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        navigationBackView.setOnClickListener(null);
        navigationBackView = null;
    }
}
