/*
 * Connects the status screen's back control and its complete button to onNavigationBack, each
 * behind a debouncing listener so rapid repeat taps are dropped. unbind reverses this wiring and
 * releases the activity.
 */
package com.brarino.ren.ui.limit.notify;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class LimitLoanStateActivity_ViewBinding implements Unbinder {
    private LimitLoanStateActivity target;

    private View navigationBackView;

    private View completeView;

    public LimitLoanStateActivity_ViewBinding(final LimitLoanStateActivity activity, View view) {
        this.target = activity;

        View view2;
        // Both lookups are required: if the layout is missing either id, construction throws,
        // naming onNavigationBack in the message.
        view2 = Utils.findRequiredView(view, R.id.navigation_back, "method 'onNavigationBack'");
        this.navigationBackView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onNavigationBack();
            }
        });

        view2 = Utils.findRequiredView(view, R.id.btn_limit_loan_state_complete, "method 'onNavigationBack'");
        this.completeView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onNavigationBack();
            }
        });
    }

    @Override
    public void unbind() {
        // A null target means unbind already ran, so a repeat call throws.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Removing each listener releases the activity that the anonymous listener captured.
        this.navigationBackView.setOnClickListener(null);
        this.navigationBackView = null;

        this.completeView.setOnClickListener(null);
        this.completeView = null;
    }
}
