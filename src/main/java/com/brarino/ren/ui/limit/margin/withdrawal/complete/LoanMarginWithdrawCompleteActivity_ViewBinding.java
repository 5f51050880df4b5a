/*
 * Binds the completion screen's views: it finds two required views by id and sends debounced
 * clicks on each to the activity's onNavigationBack. unbind then removes both listeners and drops
 * the view references, so the views stop holding the activity.
 */
package com.brarino.ren.ui.limit.margin.withdrawal.complete;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class LoanMarginWithdrawCompleteActivity_ViewBinding implements Unbinder {

    private LoanMarginWithdrawCompleteActivity target;

    private View navigationBackView;

    private View submitView;

    public LoanMarginWithdrawCompleteActivity_ViewBinding(final LoanMarginWithdrawCompleteActivity activity, View view) {
        this.target = activity;

        View view2;
        // findRequiredView throws if the layout lacks this id; the quoted text only names the
        // bound method in that error message.
        view2 = Utils.findRequiredView(view, R.id.navigation_back, "method 'onNavigationBack'");
        this.navigationBackView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onNavigationBack();
            }
        });

        // The submit button reuses the back handler, so finishing the flow and going back behave
        // the same.
        view2 = Utils.findRequiredView(view, R.id.btn_loan_money_free_complete_submit, "method 'onNavigationBack'");
        this.submitView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onNavigationBack();
            }
        });
    }

    @Override
    public void unbind() {
        // target acts as the bound flag, so a second unbind throws instead of touching views that
        // are already null.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        this.navigationBackView.setOnClickListener(null);
        this.navigationBackView = null;

        this.submitView.setOnClickListener(null);
        this.submitView = null;
    }
}
