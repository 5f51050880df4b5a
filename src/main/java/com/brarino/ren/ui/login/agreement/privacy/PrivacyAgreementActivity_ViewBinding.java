/*
 * Connects the activity's back button to onNavigationBack and removes that link on unbind. The
 * lookup throws if the layout lacks the view.
 */
package com.brarino.ren.ui.login.agreement.privacy;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class PrivacyAgreementActivity_ViewBinding implements Unbinder {
    private PrivacyAgreementActivity target;

    private View navigationBackView;

    public PrivacyAgreementActivity_ViewBinding(PrivacyAgreementActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
        navigationBackView = view;
        // The debouncing listener drops taps that arrive before the previous tap has been handled,
        // so a burst of taps finishes the activity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNavigationBack();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        navigationBackView.setOnClickListener(null);
        navigationBackView = null;
    }
}
