/*
 * Connects OrderBoughtSearchActivity to its layout: the constructor looks up the search field and
 * the back button in source, failing if either is absent, and routes back clicks to
 * onNavigationBack; unbind reverses this once.
 */
package com.brarino.ren.ui.order.bought.search;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class OrderBoughtSearchActivity_ViewBinding implements Unbinder {

    private OrderBoughtSearchActivity target;

    private View navigationBackView;

    public OrderBoughtSearchActivity_ViewBinding(OrderBoughtSearchActivity target, View source) {
        this.target = target;
        target.etOrderBoughtSearch = Utils.findRequiredViewAsType(source, R.id.et_order_bought_search, "field 'etOrderBoughtSearch'",
                EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
        this.navigationBackView = view;
        // The debouncing listener ignores further clicks for a moment after one is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNavigationBack();
            }
        });
    }

    @Override
    public void unbind() {
        OrderBoughtSearchActivity target = this.target;
        // A second unbind fails here instead of touching a target that has already been released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.etOrderBoughtSearch =
                null;
        navigationBackView.setOnClickListener(null);
        navigationBackView = null;
    }
}
