/*
 * Wires the navigation_back view to the activity's onNavigationBack through ButterKnife's
 * debouncing click listener, and detaches that listener again in unbind.
 */
package com.brarino.ren.ui.payment.goods;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class AddOrderGoodsActivity_ViewBinding implements Unbinder {

    private AddOrderGoodsActivity target;
    private View navigationBackView;

    public AddOrderGoodsActivity_ViewBinding(final AddOrderGoodsActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
        navigationBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View _view) {
                target.onNavigationBack();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws, because the first call nulls target; removing the listener
        // afterwards stops the view from keeping a reference back to the activity.
        if (null == target) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        navigationBackView.setOnClickListener(null);
        navigationBackView = null;
    }
}
