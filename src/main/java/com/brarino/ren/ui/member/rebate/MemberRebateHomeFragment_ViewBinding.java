/*
 * Wires a MemberRebateHomeFragment to its inflated layout. The constructor looks up each
 * statistic, list, tip and container view by id and stores it in the fragment's fields. It then
 * attaches debounced click listeners to six views, each calling one of the fragment's click
 * handlers. Those six views are kept in this object's own fields so that unbind can detach their
 * listeners later. unbind must run once, after the constructor: it nulls every field the
 * constructor set on the fragment, and it throws if called a second time.
 */
package com.brarino.ren.ui.member.rebate;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.brarino.ren.R;

/**
 * Constructing this object is the bind step and unbind is the release step. Between the two, the
 * fragment's view fields hold the views found in the layout.
 */
public class MemberRebateHomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private MemberRebateHomeFragment target;

  /**
   * This field and the five below hold the clicked views. They are kept only so unbind can clear
   * their listeners; the fragment never receives them.
   */
  private View viewActivitySetup;

  private View viewMemberInvite;

  private View viewBuildPoster;

  private View viewMembers;

  private View viewRebateRecord;

  private View viewRebatePreview;

  /**
   * source is the root of the inflated layout. Every lookup below is required, so a layout that
   * lacks one of these ids, or holds a view of another class, makes the constructor throw instead
   * of leaving a field null. Each description string names the field or method in that error
   * message.
   */
  public MemberRebateHomeFragment_ViewBinding(final MemberRebateHomeFragment target, View source) {
    this.target = target;

    // One scratch local is reused for each clicked view before it is copied into its own field.
    View view;
    // The statistic rows are looked up as SuperTextView, the lists as RecyclerView and the labels
    // as TextView. The class passed here must match the widget in the layout, or the checked cast
    // fails.
    target.tvMemberRebateTodayNewMember = Utils.findRequiredViewAsType(source, R.id.tv_member_rebate_today_new_member, "field 'tvMemberRebateTodayNewMember'", SuperTextView.class);
    target.tvMemberRebateTodayRebatePrice = Utils.findRequiredViewAsType(source, R.id.tv_member_rebate_today_rebate_price, "field 'tvMemberRebateTodayRebatePrice'", SuperTextView.class);
    target.tvMemberRebateTodayDeductionPrice = Utils.findRequiredViewAsType(source, R.id.tv_member_rebate_today_deduction_price, "field 'tvMemberRebateTodayDeductionPrice'", SuperTextView.class);
    target.tvMemberRebateTotalNewMember = Utils.findRequiredViewAsType(source, R.id.tv_member_rebate_total_new_member, "field 'tvMemberRebateTotalNewMember'", SuperTextView.class);
    target.tvMemberRebateTotalRebatePrice = Utils.findRequiredViewAsType(source, R.id.tv_member_rebate_total_rebate_price, "field 'tvMemberRebateTotalRebatePrice'", SuperTextView.class);
    target.tvMemberRebateTotalDeductionPrice = Utils.findRequiredViewAsType(source, R.id.tv_member_rebate_total_deduction_price, "field 'tvMemberRebateTotalDeductionPrice'", SuperTextView.class);
    target.rvMemberRebateMembers = Utils.findRequiredViewAsType(source, R.id.rv_member_rebate_members, "field 'rvMemberRebateMembers'", RecyclerView.class);
    target.tvMemberRebateCardRebateExpire = Utils.findRequiredViewAsType(source, R.id.tv_member_rebate_card_rebate_expire, "field 'tvMemberRebateCardRebateExpire'", TextView.class);
    target.tvMemberRebateNewUserRebateConfig = Utils.findRequiredViewAsType(source, R.id.tv_member_rebate_new_user_rebate_config, "field 'tvMemberRebateNewUserRebateConfig'", TextView.class);
    target.tvMemberRebateOrderRebateConfig = Utils.findRequiredViewAsType(source, R.id.tv_member_rebate_order_rebate_config, "field 'tvMemberRebateOrderRebateConfig'", TextView.class);
    target.rvMemberRebateLevelPreviewList = Utils.findRequiredViewAsType(source, R.id.rv_member_rebate_level_preview_list, "field 'rvMemberRebateLevelPreviewList'", RecyclerView.class);
    target.rvMemberRebateRechargePreviewList = Utils.findRequiredViewAsType(source, R.id.rv_member_rebate_recharge_preview_list, "field 'rvMemberRebateRechargePreviewList'", RecyclerView.class);
    target.tvMemberRebateTip1 = Utils.findRequiredViewAsType(source, R.id.tv_member_rebate_tip_1, "field 'tvMemberRebateTip1'", TextView.class);
    target.tvMemberRebateTip2 = Utils.findRequiredViewAsType(source, R.id.tv_member_rebate_tip_2, "field 'tvMemberRebateTip2'", TextView.class);
    target.tvMemberRebateTip3 = Utils.findRequiredViewAsType(source, R.id.tv_member_rebate_tip_3, "field 'tvMemberRebateTip3'", TextView.class);
    target.tvMemberRebateTip4 = Utils.findRequiredViewAsType(source, R.id.tv_member_rebate_tip_4, "field 'tvMemberRebateTip4'", TextView.class);
    target.tvMemberRebateQuestion = Utils.findRequiredViewAsType(source, R.id.tv_member_rebate_question, "field 'tvMemberRebateQuestion'", TextView.class);
    target.rlMemberRebateRechargeConfigContainer = Utils.findRequiredViewAsType(source, R.id.rl_member_rebate_recharge_config_container, "field 'rlMemberRebateRechargeConfigContainer'", RelativeLayout.class);
    // Click bindings only need a plain View, so these lookups skip the type check.
    view = Utils.findRequiredView(source, R.id.tv_member_rebate_activity_setup, "method 'clickRebateActivitySetup'");
    viewActivitySetup = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a fast double tap
    // calls clickRebateActivitySetup once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRebateActivitySetup();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_member_rebate_member_invite, "method 'clickMemberInvite'");
    viewMemberInvite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMemberInvite();
      }
    });
    // This view is wired to clickBigImageBuild, whose name differs from the view's id.
    view = Utils.findRequiredView(source, R.id.tv_member_rebate_build_poster, "method 'clickBigImageBuild'");
    viewBuildPoster = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBigImageBuild();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_member_rebate_members, "method 'clickMembers'");
    viewMembers = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMembers();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_member_rebate_rebate_record, "method 'clickRebateRecord'");
    viewRebateRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRebateRecord();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rebate_activity_priview, "method 'clickMemberRebatePreview'");
    viewRebatePreview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMemberRebatePreview();
      }
    });
  }

  /**
   * Releases the bindings in two steps: first the fragment's view fields, then the click
   * listeners.
   */
  @Override
  public void unbind() {
    MemberRebateHomeFragment target = this.target;
    // A second call finds target already null and fails here, before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the rest of the work, so any later unbind call reports the bindings
    // as cleared.
    this.target = null;

    // Nulling the fragment's fields drops its references to the view tree. Code that reads these
    // fields after unbind gets null.
    target.tvMemberRebateTodayNewMember = null;
    target.tvMemberRebateTodayRebatePrice = null;
    target.tvMemberRebateTodayDeductionPrice = null;
    target.tvMemberRebateTotalNewMember = null;
    target.tvMemberRebateTotalRebatePrice = null;
    target.tvMemberRebateTotalDeductionPrice = null;
    target.rvMemberRebateMembers = null;
    target.tvMemberRebateCardRebateExpire = null;
    target.tvMemberRebateNewUserRebateConfig = null;
    target.tvMemberRebateOrderRebateConfig = null;
    target.rvMemberRebateLevelPreviewList = null;
    target.rvMemberRebateRechargePreviewList = null;
    target.tvMemberRebateTip1 = null;
    target.tvMemberRebateTip2 = null;
    target.tvMemberRebateTip3 = null;
    target.tvMemberRebateTip4 = null;
    target.tvMemberRebateQuestion = null;
    target.rlMemberRebateRechargeConfigContainer = null;

    // Each listener is an anonymous class holding the fragment. Removing it breaks the link from
    // view to fragment before the stored view is forgotten.
    viewActivitySetup.setOnClickListener(null);
    viewActivitySetup = null;
    viewMemberInvite.setOnClickListener(null);
    viewMemberInvite = null;
    viewBuildPoster.setOnClickListener(null);
    viewBuildPoster = null;
    viewMembers.setOnClickListener(null);
    viewMembers = null;
    viewRebateRecord.setOnClickListener(null);
    viewRebateRecord = null;
    viewRebatePreview.setOnClickListener(null);
    viewRebatePreview = null;
  }
}
