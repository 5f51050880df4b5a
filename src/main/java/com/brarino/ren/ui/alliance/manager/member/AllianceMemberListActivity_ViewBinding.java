/*
 * Binds the member list activity's back button to onNavigationBack and releases that link in
 * unbind; a second unbind throws.
 */
package com.brarino.ren.ui.alliance.manager.member;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class AllianceMemberListActivity_ViewBinding implements Unbinder {
    private AllianceMemberListActivity allianceMemberListActivity;

    private View navigationBack;

    public AllianceMemberListActivity_ViewBinding(final AllianceMemberListActivity target, View source) {
        this.allianceMemberListActivity = target;

        View view;
        // The lookup fails with an error naming onNavigationBack when the layout has no
        // navigation_back view.
        view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
        this.navigationBack = view;
        // Rapid repeated taps are collapsed into one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNavigationBack();
            }
        });
    }

    @Override
    public void unbind() {
        AllianceMemberListActivity target = this.allianceMemberListActivity;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.allianceMemberListActivity = null;
            // Removing the listener releases the anonymous listener's hold on the activity.
            this.navigationBack.setOnClickListener(null);
            this.navigationBack = null;
        }
    }
}
