/*
 * Connects the fragment's annotated fields to views in the inflated layout and routes taps on the
 * submit view to clickSubmit, acting as the Unbinder the fragment keeps. It is built once per
 * inflated view, and unbind clears every reference it set so the fragment holds no views after
 * onDestroyView.
 */
package com.brarino.ren.ui.upgrade.member.barter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class UpgradeMemberBarterFragment_ViewBinding implements Unbinder {
    private UpgradeMemberBarterFragment target;

    private View submitView;

    public UpgradeMemberBarterFragment_ViewBinding(final UpgradeMemberBarterFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong type, naming the field
        // in the message.
        target.rvUpgradeMemberList = Utils.findRequiredViewAsType(source, R.id.rv_upgrade_member_list, "field 'rvUpgradeMemberList'", RecyclerView.class);
        target.tvUpgradeMemberChooseInfo = Utils.findRequiredViewAsType(source, R.id.tv_upgrade_member_choose_info, "field 'tvUpgradeMemberChooseInfo'", TextView.class);
        target.rvUpgradeMemberIntroduceList = Utils.findRequiredViewAsType(source, R.id.rv_upgrade_member_introduce_list, "field 'rvUpgradeMemberIntroduceList'", RecyclerView.class);

        submitView = Utils.findRequiredView(source, R.id.tv_upgrade_member_submit, "method 'clickSubmit'");
        // The debouncing listener collapses taps arriving in quick succession, so a double tap
        // does not call clickSubmit twice in a row.
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickSubmit();
            }
        });
    }

    @Override
    public void unbind() {
        UpgradeMemberBarterFragment target = this.target;
        // A second unbind fails at once rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvUpgradeMemberList = null;
        target.tvUpgradeMemberChooseInfo = null;
        target.rvUpgradeMemberIntroduceList = null;

        // Removing the listener drops the anonymous listener's reference back to the fragment.
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
