/*
 * Binds the back control of the bill activity to its click handler and removes that listener again
 * on unbind.
 */
package com.brarino.ren.ui.limit.repay.bill;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class LimitRepayBillActivity_ViewBinding implements Unbinder {

    private LimitRepayBillActivity target;

    private View view;

    public LimitRepayBillActivity_ViewBinding(LimitRepayBillActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
        this.view = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a rapid double
        // tap calls onNavigationBack once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNavigationBack();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind finds target already null and throws, so each binding can be unbound
        // only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        view.setOnClickListener(null);
        view = null;
    }
}
