/*
 * Butter Knife binding for MemberCenterFragment that fills the avatar, name and list fields from
 * the fragment's root view and nulls them on unbind.
 */
package com.brarino.ren.ui.member.center;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.uilib.weight.RadiusImageView;

public class MemberCenterFragment_ViewBinding implements Unbinder {
    private MemberCenterFragment target;

    public MemberCenterFragment_ViewBinding(MemberCenterFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another class, so a layout error
        // surfaces during onCreateView rather than as a later null field.
        target.ivMemberCenterAvatar = Utils.findRequiredViewAsType(source, R.id.iv_member_center_avatar, "field 'ivMemberCenterAvatar'", RadiusImageView.class);
        target.tvMemberCenterName = Utils.findRequiredViewAsType(source, R.id.tv_member_center_name, "field 'tvMemberCenterName'", TextView.class);
        target.rvMemberCenterList = Utils.findRequiredViewAsType(source, R.id.rv_member_center_list, "field 'rvMemberCenterList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MemberCenterFragment target = this.target;
        // A second unbind throws; the fragment calls unbind once, in onDestroyView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivMemberCenterAvatar = null;
        target.tvMemberCenterName = null;
        target.rvMemberCenterList = null;
    }
}
