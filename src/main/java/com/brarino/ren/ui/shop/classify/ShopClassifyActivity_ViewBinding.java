/*
 * Connects the screen's navigation_back view to ShopClassifyActivity.onNavigationBack and removes
 * that link on unbind. The constructor finds the required view under source, keeps it, and
 * installs a debouncing click listener on it.
 */
package com.brarino.ren.ui.shop.classify;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class ShopClassifyActivity_ViewBinding implements Unbinder {
    private ShopClassifyActivity target;

    private View navigationBackView;

    public ShopClassifyActivity_ViewBinding(final ShopClassifyActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, naming the handler method, if the layout has no view with this
        // id.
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
        ShopClassifyActivity target = this.target;
        // unbind can run only once; a second call throws because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        navigationBackView.setOnClickListener(null);
        navigationBackView = null;
    }
}
