/*
 * Generated ButterKnife binder that sends clicks on navigation_back to the wallet activity's
 * onNavigationBack through a debouncing listener.
 */
package com.brarino.ren.ui.wallet.manager;

import android.view.View;

import butterknife.Unbinder;

import com.brarino.ren.R;

/**
 * Binds only the back button click; unbind() removes it.
 */
public class WalletTabActivity_ViewBinding implements Unbinder {
    private WalletTabActivity target;
    private View source;

    public WalletTabActivity_ViewBinding(WalletTabActivity target, View view) {
        this.target = target;

        // Throws at bind time if the layout has no navigation_back view; the view is kept so
        // unbind can remove the listener.
        source = butterknife.internal.Utils.findRequiredView(view, R.id.navigation_back, "method 'onNavigationBack'");
        source.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNavigationBack();
            }
        });
    }

    @Override
    public void unbind() {
        WalletTabActivity target = this.target;
        // A second unbind throws because the target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        source.setOnClickListener(null);
        source = null;
    }
}
