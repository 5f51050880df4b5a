/*
 * Connects the activity's back view to onNavigationBack and removes that click listener again on
 * unbind.
 */
package com.brarino.ren.ui.shop.recommend;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class ShopRecommendActivity_ViewBinding implements Unbinder {
    private ShopRecommendActivity target;

    private View navigationBackView;

    public ShopRecommendActivity_ViewBinding(final ShopRecommendActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout has no navigation_back view; the description string names the
        // method for that error message.
        view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
        navigationBackView = view;
        // The debouncing listener lets only one of several rapid clicks through, so finish is not
        // called repeatedly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNavigationBack();
            }
        });
    }

    @Override
    public void unbind() {
        // Unbinding a second time throws instead of passing silently.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        navigationBackView.setOnClickListener(null);
        navigationBackView = null;
    }
}
