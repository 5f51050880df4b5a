/*
 * Connects a MemberFlowFragment's views to its fields and its submit view's clicks to clickSubmit,
 * and undoes both on unbind. The constructor finds seven views in the given root by id and
 * expected type, then puts a debouncing click listener on the submit view. A missing view or a
 * view of the wrong type fails the bind. unbind clears the fields and the listener, and can run
 * only once per binding.
 */
package com.brarino.ren.ui.member.flow;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.statemanager.StateLayout;
import com.gardevex.uilib.weight.RadiusImageView;

public class MemberFlowFragment_ViewBinding implements Unbinder {
  private MemberFlowFragment target;

  /**
   * Kept so unbind can remove the listener it set; the target has no field for this view.
   */
  private View submitView;

  public MemberFlowFragment_ViewBinding(final MemberFlowFragment target, View source) {
    this.target = target;

    View view;
    target.ivMemberFlowAvatar = Utils.findRequiredViewAsType(source, R.id.iv_member_flow_avatar, "field 'ivMemberFlowAvatar'", RadiusImageView.class);
    target.tvMemberFlowName = Utils.findRequiredViewAsType(source, R.id.tv_member_flow_name, "field 'tvMemberFlowName'", TextView.class);
    target.ivMemberFlowGrade = Utils.findRequiredViewAsType(source, R.id.iv_member_flow_grade, "field 'ivMemberFlowGrade'", ImageView.class);
    target.tvMemberFlowTerm = Utils.findRequiredViewAsType(source, R.id.tv_member_flow_term, "field 'tvMemberFlowTerm'", TextView.class);
    target.rvMemberFlowTypeList = Utils.findRequiredViewAsType(source, R.id.rv_member_flow_type_list, "field 'rvMemberFlowTypeList'", RecyclerView.class);
    target.tvMemberFlowTypeHint = Utils.findRequiredViewAsType(source, R.id.tv_member_flow_type_hint, "field 'tvMemberFlowTypeHint'", TextView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    // This lookup is required too, so a layout without the submit id fails the bind instead of
    // leaving submit without a handler.
    view = Utils.findRequiredView(source, R.id.tv_member_flow_submit, "method 'clickSubmit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    MemberFlowFragment target = this.target;
    // Nulling target before the fields are cleared makes a second unbind throw instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMemberFlowAvatar = null;
    target.tvMemberFlowName = null;
    target.ivMemberFlowGrade = null;
    target.tvMemberFlowTerm = null;
    target.rvMemberFlowTypeList = null;
    target.tvMemberFlowTypeHint = null;
    target.stateLayout = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
