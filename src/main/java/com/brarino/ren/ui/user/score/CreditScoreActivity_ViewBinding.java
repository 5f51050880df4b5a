/*
 * Connects the credit score activity's back view to onNavigationBack through a debounced click
 * listener, and removes that listener again on unbind. ButterKnife.bind in the activity creates
 * this binding.
 */
package com.brarino.ren.ui.user.score;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class CreditScoreActivity_ViewBinding implements Unbinder {
    private CreditScoreActivity target;

    private View navigationBackView;

    public CreditScoreActivity_ViewBinding(final CreditScoreActivity target,
                                           View source) {
        this.target = target;

        View view;
        // Throws if the layout has no navigation_back view; the text names the method in that
        // error.
        view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
        navigationBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) { target.onNavigationBack(); }
        });
    }

    @Override
    public void unbind() {
        // Target is cleared on the first call, so a second unbind is rejected with this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        navigationBackView.setOnClickListener(null);
        navigationBackView = null;
    }
}
