/*
 * Binds the order fragment's ten text and layout fields to views in the given tree. It also
 * attaches debounced click listeners that call clickChannelChoose and clickSubmit. Each lookup is
 * required, so a layout without one of these ids fails at bind time. unbind reverses all of this
 * and may run only once per binding.
 */
package com.brarino.ren.ui.member.flow.order;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class MemberFlowOrderFragment_ViewBinding implements Unbinder {
  private MemberFlowOrderFragment target;

  private View channelView;

  private View submitView;

  public MemberFlowOrderFragment_ViewBinding(final MemberFlowOrderFragment target, View source) {
    this.target = target;

    View view;
    target.tvMemberFlowOrderMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_flow_order_member_name, "field 'tvMemberFlowOrderMemberName'", TextView.class);
    target.tvMemberFlowOrderMemberValidTime = Utils.findRequiredViewAsType(source, R.id.tv_member_flow_order_member_valid_time, "field 'tvMemberFlowOrderMemberValidTime'", TextView.class);
    target.etMemberFlowOrderMemberPrice = Utils.findRequiredViewAsType(source, R.id.et_member_flow_order_member_price, "field 'etMemberFlowOrderMemberPrice'", TextView.class);
    target.tvMemberFlowOrderMemberDesc = Utils.findRequiredViewAsType(source, R.id.tv_member_flow_order_member_desc, "field 'tvMemberFlowOrderMemberDesc'", TextView.class);
    target.clMemberFlowOrderMemberLayout = Utils.findRequiredViewAsType(source, R.id.cl_member_flow_order_member_layout, "field 'clMemberFlowOrderMemberLayout'", ConstraintLayout.class);
    target.etMemberFlowOrderMoney = Utils.findRequiredViewAsType(source, R.id.et_member_flow_order_money, "field 'etMemberFlowOrderMoney'", TextView.class);
    // The channel view serves both as a field and as a click target. It is found once, cast to
    // TextView separately, and kept in channelView for unbinding.
    view = Utils.findRequiredView(source, R.id.et_member_flow_order_channel, "field 'etMemberFlowOrderChannel' and method 'clickChannelChoose'");
    target.etMemberFlowOrderChannel = Utils.castView(view, R.id.et_member_flow_order_channel, "field 'etMemberFlowOrderChannel'", TextView.class);
    channelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickChannelChoose();
      }
    });
    target.tvMemberFlowOrderOrderId = Utils.findRequiredViewAsType(source, R.id.tv_member_flow_order_order_id, "field 'tvMemberFlowOrderOrderId'", TextView.class);
    target.tvMemberFlowOrderOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_member_flow_order_order_time, "field 'tvMemberFlowOrderOrderTime'", TextView.class);
    target.etMemberFlowOrderFinalPrice = Utils.findRequiredViewAsType(source, R.id.et_member_flow_order_final_price, "field 'etMemberFlowOrderFinalPrice'", TextView.class);
    // The submit view has no field on the fragment; it is kept only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_member_flow_order_submit, "method 'clickSubmit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the fields be cleared after this.target is nulled, and nulling this.target
    // is what makes a repeat call throw.
    MemberFlowOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the destroyed view tree be released while the fragment object lives
    // on.
    target.tvMemberFlowOrderMemberName = null;
    target.tvMemberFlowOrderMemberValidTime = null;
    target.etMemberFlowOrderMemberPrice = null;
    target.tvMemberFlowOrderMemberDesc = null;
    target.clMemberFlowOrderMemberLayout = null;
    target.etMemberFlowOrderMoney = null;
    target.etMemberFlowOrderChannel = null;
    target.tvMemberFlowOrderOrderId = null;
    target.tvMemberFlowOrderOrderTime = null;
    target.etMemberFlowOrderFinalPrice = null;

    // Removing the listeners stops the old views from calling back into the fragment after its
    // presenter state is cleared.
    channelView.setOnClickListener(null);
    channelView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
