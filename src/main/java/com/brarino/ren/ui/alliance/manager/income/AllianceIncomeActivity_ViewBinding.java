/*
 * Connects the income activity's back button to onNavigationBack and undoes that link on unbind;
 * the constructor needs a view tree that contains R.id.navigation_back.
 */
package com.brarino.ren.ui.alliance.manager.income;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class AllianceIncomeActivity_ViewBinding implements Unbinder {
    private AllianceIncomeActivity allianceIncomeActivity;

    private View navigationBack;

    public AllianceIncomeActivity_ViewBinding(final AllianceIncomeActivity target, View source) {
        this.allianceIncomeActivity = target;

        View view;
        // Fails with an error naming onNavigationBack if the layout has no view with this id.
        view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
        this.navigationBack = view;
        // The debouncing listener collapses rapid repeated taps into one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNavigationBack();
            }
        });
    }

    @Override
    public void unbind() {
        AllianceIncomeActivity target = this.allianceIncomeActivity;
        // A second unbind finds the target already null and throws instead of passing silently.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.allianceIncomeActivity = null;
            // Detaching the listener drops the anonymous listener's reference to the activity.
            this.navigationBack.setOnClickListener(null);
            this.navigationBack = null;
        }
    }
}
