/*
 * Binds the fragment's four views from the inflated layout into its fields and sends submit button
 * clicks to clickSubmit through a debouncing listener. unbind nulls those fields and removes the
 * listener so the released views are no longer referenced.
 */
package com.brarino.ren.ui.member.alliance;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class MemberAllianceFragment_ViewBinding implements Unbinder {
  private MemberAllianceFragment target;

  private View viewSubmit;

  public MemberAllianceFragment_ViewBinding(final MemberAllianceFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type, so a layout change
    // fails at bind time instead of later.
    target.rvMemberAllianceIntroduceList = Utils.findRequiredViewAsType(source, R.id.rv_member_alliance_introduce_list, "field 'rvMemberAllianceIntroduceList'", RecyclerView.class);
    target.tvMemberAllianceMemberPrice = Utils.findRequiredViewAsType(source, R.id.tv_member_alliance_member_price, "field 'tvMemberAllianceMemberPrice'", TextView.class);
    target.clMemberAllianceMemberLayout = Utils.findRequiredViewAsType(source, R.id.cl_member_alliance_member_layout, "field 'clMemberAllianceMemberLayout'", ConstraintLayout.class);
    // The submit view is looked up once, used for the click listener, cast for the field, and kept
    // in viewSubmit so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.btn_member_alliance_submit, "field 'btnMemberAllianceSubmit' and method 'clickSubmit'");
    target.btnMemberAllianceSubmit = Utils.castView(view, R.id.btn_member_alliance_submit, "field 'btnMemberAllianceSubmit'", Button.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    MemberAllianceFragment target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMemberAllianceIntroduceList = null;
    target.tvMemberAllianceMemberPrice = null;
    target.clMemberAllianceMemberLayout = null;
    target.btnMemberAllianceSubmit = null;

    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
