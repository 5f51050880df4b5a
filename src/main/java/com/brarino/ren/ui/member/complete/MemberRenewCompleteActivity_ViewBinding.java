/*
 * Wires the renewal completion screen's views to the activity: the constructor finds the back
 * control and the completion button in the given root view and makes both call onNavigationBack,
 * and unbind detaches those listeners and drops every reference.
 */
package com.brarino.ren.ui.member.complete;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class MemberRenewCompleteActivity_ViewBinding implements Unbinder {
    private MemberRenewCompleteActivity target;

    private View viewNavigationBack;

    private View viewRenewComplete;

    public MemberRenewCompleteActivity_ViewBinding(final MemberRenewCompleteActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
        viewNavigationBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNavigationBack();
            }
        });
        // The completion button shares the back handler, so tapping it simply finishes the screen.
        view = Utils.findRequiredView(source, R.id.btn_member_renew_complete, "method 'onNavigationBack'");
        viewRenewComplete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNavigationBack();
            }
        });
    }

    @Override
    public void unbind() {
        MemberRenewCompleteActivity target = this.target;
        // Clearing target first makes a second unbind call fail with this exception instead of
        // touching views already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        viewNavigationBack.setOnClickListener(null);
        viewNavigationBack = null;
        viewRenewComplete.setOnClickListener(null);
        viewRenewComplete = null;
    }
}
