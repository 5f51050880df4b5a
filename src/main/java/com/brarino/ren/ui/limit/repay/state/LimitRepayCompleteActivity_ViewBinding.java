/*
 * Binds the two text views that show the repayment amount and time, and routes the finish button
 * and back control to their handlers; unbind reverses all of it.
 */
package com.brarino.ren.ui.limit.repay.state;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class LimitRepayCompleteActivity_ViewBinding implements Unbinder {

    private LimitRepayCompleteActivity target;

    private View finishButton;
    private View navigationBackView;

    /**
     * The listeners capture this parameter rather than the field, so nulling the field in unbind
     * does not stop them; only removing the listeners does.
     */
    public LimitRepayCompleteActivity_ViewBinding(final LimitRepayCompleteActivity target, View source) {
        this.target = target;

        target.tvLimitRepayCompleteOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_limit_repay_complete_order_money, "field 'tvLimitRepayCompleteOrderMoney'", TextView.class);
        target.tvLimitRepayCompleteOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_limit_repay_complete_order_time, "field 'tvLimitRepayCompleteOrderTime'", TextView.class);

        // The same local view variable is reused for the second lookup, so each button is saved
        // into its own field first for unbind.
        View view = Utils.findRequiredView(source, R.id.btn_limit_repay_complete_finish, "method 'clickPageFinish'");
        finishButton = view;
        // Debouncing means a quick double tap on finish runs clickPageFinish once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickPageFinish();
            }
        });

        view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
        this.navigationBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNavigationBack();
            }
        });
    }

    @Override
    public void unbind() {
        LimitRepayCompleteActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvLimitRepayCompleteOrderMoney = null;
        target.tvLimitRepayCompleteOrderTime = null;

        // Listeners are removed before the fields are dropped; a second unbind never gets this far
        // because target is already null.
        finishButton.setOnClickListener(null);
        finishButton = null;

        navigationBackView.setOnClickListener(null);
        navigationBackView = null;
    }
}
