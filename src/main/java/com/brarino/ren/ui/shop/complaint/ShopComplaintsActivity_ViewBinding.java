/*
 * Links the navigation_back view of the complaint screen to
 * ShopComplaintsActivity.onNavigationBack through a debouncing click listener. unbind detaches
 * that listener and can run only once.
 */
package com.brarino.ren.ui.shop.complaint;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class ShopComplaintsActivity_ViewBinding implements Unbinder {
    private ShopComplaintsActivity target;

    private View navigationBackView;

    public ShopComplaintsActivity_ViewBinding(final ShopComplaintsActivity target, View source) {
        this.target = target;

        View view;
        // Throws, naming the handler method, if the layout has no navigation_back view.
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
        ShopComplaintsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Detaching the listener stops the view from keeping a path back to the activity.
        navigationBackView.setOnClickListener(null);
        navigationBackView = null;
    }
}
