/*
 * Binds MemberRebateConfigFragment's view fields and click handlers to the inflated layout and
 * clears them again on unbind. The constructor looks up each view by id and casts it to the
 * field's type. For the four clickable views it also installs a debouncing listener that calls the
 * fragment's matching method, and it keeps those four views so unbind can detach the listeners.
 * unbind nulls every field and listener and can run only once per binding.
 */
package com.brarino.ren.ui.member.rebate.config;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.suke.widget.SwitchButton;

public class MemberRebateConfigFragment_ViewBinding implements Unbinder {
  private MemberRebateConfigFragment target;

  /**
   * These four views are the ones with click listeners, kept only so unbind can remove those
   * listeners.
   */
  private View rechargeAddView;

  private View expiresView;

  private View submitView;

  private View levelAddView;

  /**
   * Every lookup is required: ButterKnife throws IllegalStateException if an id is missing from
   * the layout or a view has the wrong type. The quoted strings name the field or method in that
   * error message.
   */
  public MemberRebateConfigFragment_ViewBinding(final MemberRebateConfigFragment target,
      View source) {
    this.target = target;

    target.btnMemberRebateStateOpen = Utils.findRequiredViewAsType(source, R.id.btn_member_rebate_state_open, "field 'btnMemberRebateStateOpen'", SwitchButton.class);
    target.btnMemberRebateConditionMobileState = Utils.findRequiredViewAsType(source, R.id.btn_member_rebate_condition_mobile_state, "field 'btnMemberRebateConditionMobileState'", SwitchButton.class);
    target.btnMemberRebateNewMemberWelfare = Utils.findRequiredViewAsType(source, R.id.btn_member_rebate_new_member_welfare, "field 'btnMemberRebateNewMemberWelfare'", SwitchButton.class);
    target.llMemberRebateMemberOpenLayout = Utils.findRequiredViewAsType(source, R.id.ll_member_rebate_member_open_layout, "field 'llMemberRebateMemberOpenLayout'", LinearLayout.class);
    target.etNewMemberRebateNewMemberWelfareSetup = Utils.findRequiredViewAsType(source, R.id.et_new_member_rebate_new_member_welfare_setup, "field 'etNewMemberRebateNewMemberWelfareSetup'", EditText.class);
    target.clMemberRebateNewMemberWelfareSetupLayout = Utils.findRequiredViewAsType(source, R.id.cl_member_rebate_new_member_welfare_setup_layout, "field 'clMemberRebateNewMemberWelfareSetupLayout'", ConstraintLayout.class);
    target.btnMemberRebateFissionSetupState = Utils.findRequiredViewAsType(source, R.id.btn_member_rebate_fission_setup_state, "field 'btnMemberRebateFissionSetupState'", SwitchButton.class);
    target.rvMemberRebateFissionLevelList = Utils.findRequiredViewAsType(source, R.id.rv_member_rebate_fission_level_list, "field 'rvMemberRebateFissionLevelList'", RecyclerView.class);
    target.clMemberRebateFissionStateOpenLayout = Utils.findRequiredViewAsType(source, R.id.cl_member_rebate_fission_state_open_layout, "field 'clMemberRebateFissionStateOpenLayout'", ConstraintLayout.class);
    target.btnMemberRebateRechargeSetupState = Utils.findRequiredViewAsType(source, R.id.btn_member_rebate_recharge_setup_state, "field 'btnMemberRebateRechargeSetupState'", SwitchButton.class);
    target.rvMemberRebateRechargeConfigList = Utils.findRequiredViewAsType(source, R.id.rv_member_rebate_recharge_config_list, "field 'rvMemberRebateRechargeConfigList'", RecyclerView.class);
    // One lookup serves both the field and the click method for this id, and the view is kept in
    // rechargeAddView for unbind.
    View view = Utils.findRequiredView(source, R.id.tv_member_rebate_recharge_config_add, "field 'tvMemberRebateRechargeConfigAdd' and method 'clickMemberRechargeConfigAdd'");
    target.tvMemberRebateRechargeConfigAdd = Utils.castView(view, R.id.tv_member_rebate_recharge_config_add, "field 'tvMemberRebateRechargeConfigAdd'", TextView.class);
    rechargeAddView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself through a post
    // to the main thread, so a fast double tap runs the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMemberRechargeConfigAdd();
      }
    });
    target.btnMemberRebateRechargeWelfareSetupState = Utils.findRequiredViewAsType(source, R.id.btn_member_rebate_recharge_welfare_setup_state, "field 'btnMemberRebateRechargeWelfareSetupState'", SwitchButton.class);
    target.etMemberRebateRechargeWelfareRule = Utils.findRequiredViewAsType(source, R.id.et_member_rebate_recharge_welfare_rule, "field 'etMemberRebateRechargeWelfareRule'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_member_rebate_expires, "field 'tvMemberRebateExpires' and method 'clickMemberRebateExpires'");
    target.tvMemberRebateExpires = Utils.castView(view, R.id.tv_member_rebate_expires, "field 'tvMemberRebateExpires'", TextView.class);
    expiresView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMemberRebateExpires();
      }
    });
    target.etTvMemberRebateMemberWelfareRadio = Utils.findRequiredViewAsType(source, R.id.et_tv_member_rebate_member_welfare_radio, "field 'etTvMemberRebateMemberWelfareRadio'", EditText.class);
    // Submit and level-add are bound by method only, so the fragment holds no field for either
    // view.
    view = Utils.findRequiredView(source, R.id.tv_member_rebate_submit, "method 'clickMemberRebateSubmit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMemberRebateSubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_member_rebate_fission_level_add, "method 'clickMemberLevelAdd'");
    levelAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMemberLevelAdd();
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target and setting it to null first makes a second unbind throw instead of running
    // on a cleared binding.
    MemberRebateConfigFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnMemberRebateStateOpen = null;
    target.btnMemberRebateConditionMobileState = null;
    target.btnMemberRebateNewMemberWelfare = null;
    target.llMemberRebateMemberOpenLayout = null;
    target.etNewMemberRebateNewMemberWelfareSetup = null;
    target.clMemberRebateNewMemberWelfareSetupLayout = null;
    target.btnMemberRebateFissionSetupState = null;
    target.rvMemberRebateFissionLevelList = null;
    target.clMemberRebateFissionStateOpenLayout = null;
    target.btnMemberRebateRechargeSetupState = null;
    target.rvMemberRebateRechargeConfigList = null;
    target.tvMemberRebateRechargeConfigAdd = null;
    target.btnMemberRebateRechargeWelfareSetupState = null;
    target.etMemberRebateRechargeWelfareRule = null;
    target.tvMemberRebateExpires = null;
    target.etTvMemberRebateMemberWelfareRadio = null;

    // Removing the listeners drops the references to target that the anonymous listeners captured
    // in the constructor.
    rechargeAddView.setOnClickListener(null);
    rechargeAddView = null;
    expiresView.setOnClickListener(null);
    expiresView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    levelAddView.setOnClickListener(null);
    levelAddView = null;
  }
}
