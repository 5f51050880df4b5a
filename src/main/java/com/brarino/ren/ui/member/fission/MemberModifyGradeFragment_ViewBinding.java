/*
 * Attaches a fragment's layout views to its fields and routes the fragment's input events to its
 * handler methods, then undoes both on unbind. The constructor looks up each required view by id
 * in source, casts it to the field's widget type and stores it on target. Seven checkable buttons
 * get check-change listeners that pass isChecked to a target method, and the save button gets a
 * debounced click listener. Views that carry listeners are also kept in private fields so unbind
 * can detach them. unbind may run only once per instance; a second call throws.
 */
package com.brarino.ren.ui.member.fission;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class MemberModifyGradeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null value as its marker that bindings
   * were already cleared.
   */
  private MemberModifyGradeFragment target;

  /**
   * Held only so unbind can remove the listener installed on this view; the fragment's own field
   * for the same view is cleared separately.
   */
  private View viewPrimaryCouponTypeAmount;

  private View viewPrimaryCouponTypeDiscount;

  private View viewPrimaryCouponTypeSwap;

  /**
   * Bound as a CheckBox rather than a RadioButton, but stored and detached the same way through
   * the CompoundButton type.
   */
  private View viewSecondCouponToggle;

  private View viewSecondCouponTypeAmount;

  private View viewSecondCouponTypeDiscount;

  private View viewSecondCouponTypeSwap;

  /**
   * The save button has no target field; this reference exists only so unbind can remove its click
   * listener.
   */
  private View viewGradeConfigSave;

  /**
   * source must be the inflated root containing every id below; a missing id or a view of the
   * wrong class makes the lookup throw with the quoted field description in its message, so layout
   * ids and field types have to change together.
   */
  public MemberModifyGradeFragment_ViewBinding(final MemberModifyGradeFragment target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, so it is saved into the
    // matching private field before being overwritten.
    View view;
    // Each field bound here needs a matching null assignment in unbind, otherwise the fragment
    // keeps a reference to the old view after unbinding.
    target.etMemberModifyGradeBenefitName = Utils.findRequiredViewAsType(source, R.id.et_member_modify_grade_benefit_name, "field 'etMemberModifyGradeBenefitName'", EditText.class);
    target.etMemberModifyGradeBenefitCondition = Utils.findRequiredViewAsType(source, R.id.et_member_modify_grade_benefit_condition, "field 'etMemberModifyGradeBenefitCondition'", EditText.class);
    // Looked up as a plain View first because the same object is needed twice: cast for the field
    // and cast again to CompoundButton for the listener.
    view = Utils.findRequiredView(source, R.id.rb_member_modify_grade_primary_coupon_type_amount, "field 'rbMemberModifyGradePrimaryCouponTypeAmount' and method 'clickGradePrimaryCouponAmount'");
    target.rbMemberModifyGradePrimaryCouponTypeAmount = Utils.castView(view, R.id.rb_member_modify_grade_primary_coupon_type_amount, "field 'rbMemberModifyGradePrimaryCouponTypeAmount'", RadioButton.class);
    viewPrimaryCouponTypeAmount = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      // Fires on both checking and unchecking, including changes made from code through
      // setChecked, so the target handler must act on the isChecked value rather than treat every
      // call as a selection.
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.clickGradePrimaryCouponAmount(isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_member_modify_grade_primary_coupon_type_discount, "field 'rbMemberModifyGradePrimaryCouponTypeDiscount' and method 'clickGradePrimaryCouponDiscount'");
    target.rbMemberModifyGradePrimaryCouponTypeDiscount = Utils.castView(view, R.id.rb_member_modify_grade_primary_coupon_type_discount, "field 'rbMemberModifyGradePrimaryCouponTypeDiscount'", RadioButton.class);
    viewPrimaryCouponTypeDiscount = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.clickGradePrimaryCouponDiscount(isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_member_modify_grade_primary_coupon_type_swap, "field 'rbMemberModifyGradePrimaryCouponTypeSwap' and method 'clickGradePrimaryCouponSwap'");
    target.rbMemberModifyGradePrimaryCouponTypeSwap = Utils.castView(view, R.id.rb_member_modify_grade_primary_coupon_type_swap, "field 'rbMemberModifyGradePrimaryCouponTypeSwap'", RadioButton.class);
    viewPrimaryCouponTypeSwap = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.clickGradePrimaryCouponSwap(isChecked);
      }
    });
    target.tvMemberModifyGradePrimaryValueTitle = Utils.findRequiredViewAsType(source, R.id.tv_member_modify_grade_primary_value_title, "field 'tvMemberModifyGradePrimaryValueTitle'", TextView.class);
    target.etMemberModifyGradePrimaryValue = Utils.findRequiredViewAsType(source, R.id.et_member_modify_grade_primary_value, "field 'etMemberModifyGradePrimaryValue'", EditText.class);
    target.etMemberModifyGradePrimaryMinPoint = Utils.findRequiredViewAsType(source, R.id.et_member_modify_grade_primary_min_point, "field 'etMemberModifyGradePrimaryMinPoint'", EditText.class);
    target.llMemberModifyGradePrimaryMinPointLayout = Utils.findRequiredViewAsType(source, R.id.ll_member_modify_grade_primary_min_point_layout, "field 'llMemberModifyGradePrimaryMinPointLayout'", LinearLayout.class);
    target.etMemberModifyGradePrimaryCouponNum = Utils.findRequiredViewAsType(source, R.id.et_member_modify_grade_primary_coupon_num, "field 'etMemberModifyGradePrimaryCouponNum'", EditText.class);
    target.etMemberModifyGradePrimaryCouponNote = Utils.findRequiredViewAsType(source, R.id.et_member_modify_grade_primary_coupon_note, "field 'etMemberModifyGradePrimaryCouponNote'", EditText.class);
    // The toggle is required like the rest; its handler receives the new checked state each time
    // it flips.
    view = Utils.findRequiredView(source, R.id.rb_member_modify_grade_second_coupon_toggle, "field 'rbMemberModifyGradeSecondCouponToggle' and method 'clickGradeSecondCouponToggle'");
    target.rbMemberModifyGradeSecondCouponToggle = Utils.castView(view, R.id.rb_member_modify_grade_second_coupon_toggle, "field 'rbMemberModifyGradeSecondCouponToggle'", CheckBox.class);
    viewSecondCouponToggle = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.clickGradeSecondCouponToggle(isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_member_modify_grade_second_coupon_type_amount, "field 'rbMemberModifyGradeSecondCouponTypeAmount' and method 'clickGradeSecondCouponAmount'");
    target.rbMemberModifyGradeSecondCouponTypeAmount = Utils.castView(view, R.id.rb_member_modify_grade_second_coupon_type_amount, "field 'rbMemberModifyGradeSecondCouponTypeAmount'", RadioButton.class);
    viewSecondCouponTypeAmount = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.clickGradeSecondCouponAmount(isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_member_modify_grade_second_coupon_type_discount, "field 'rbMemberModifyGradeSecondCouponTypeDiscount' and method 'clickGradeSecondCouponDiscount'");
    target.rbMemberModifyGradeSecondCouponTypeDiscount = Utils.castView(view, R.id.rb_member_modify_grade_second_coupon_type_discount, "field 'rbMemberModifyGradeSecondCouponTypeDiscount'", RadioButton.class);
    viewSecondCouponTypeDiscount = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.clickGradeSecondCouponDiscount(isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_member_modify_grade_second_coupon_type_swap, "field 'rbMemberModifyGradeSecondCouponTypeSwap' and method 'clickGradeSecondCouponSwap'");
    target.rbMemberModifyGradeSecondCouponTypeSwap = Utils.castView(view, R.id.rb_member_modify_grade_second_coupon_type_swap, "field 'rbMemberModifyGradeSecondCouponTypeSwap'", RadioButton.class);
    viewSecondCouponTypeSwap = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.clickGradeSecondCouponSwap(isChecked);
      }
    });
    target.tvMemberModifyGradeSecondValueTitle = Utils.findRequiredViewAsType(source, R.id.tv_member_modify_grade_second_value_title, "field 'tvMemberModifyGradeSecondValueTitle'", TextView.class);
    target.etMemberModifyGradeSecondValue = Utils.findRequiredViewAsType(source, R.id.et_member_modify_grade_second_value, "field 'etMemberModifyGradeSecondValue'", EditText.class);
    target.etMemberModifyGradeSecondMinPoint = Utils.findRequiredViewAsType(source, R.id.et_member_modify_grade_second_min_point, "field 'etMemberModifyGradeSecondMinPoint'", EditText.class);
    target.llMemberModifyGradeSecondMinPointLayout = Utils.findRequiredViewAsType(source, R.id.ll_member_modify_grade_second_min_point_layout, "field 'llMemberModifyGradeSecondMinPointLayout'", LinearLayout.class);
    target.etMemberModifyGradeSecondCouponNum = Utils.findRequiredViewAsType(source, R.id.et_member_modify_grade_second_coupon_num, "field 'etMemberModifyGradeSecondCouponNum'", EditText.class);
    target.etMemberModifyGradeSecondCouponNote = Utils.findRequiredViewAsType(source, R.id.et_member_modify_grade_second_coupon_note, "field 'etMemberModifyGradeSecondCouponNote'", EditText.class);
    target.llMemberModifyGradeSecondLayout = Utils.findRequiredViewAsType(source, R.id.ll_member_modify_grade_second_layout, "field 'llMemberModifyGradeSecondLayout'", LinearLayout.class);
    // Only a click handler is attached here, with no field on target, so the description names
    // just the method.
    view = Utils.findRequiredView(source, R.id.btn_member_modify_grade_config_save, "method 'clickGradeConfigSave'");
    viewGradeConfigSave = view;
    // The debouncing listener drops a click that follows another debounced click before the main
    // thread re-enables it, so a fast double tap does not call clickGradeConfigSave twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickGradeConfigSave();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be nulled before the rest of the cleanup runs.
    MemberModifyGradeFragment target = this.target;
    // Guards against a double unbind: the first call leaves this.target null, so a second one
    // fails here instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every injected field so the fragment stops referencing the old view tree; code
    // reading these after unbind sees null.
    target.etMemberModifyGradeBenefitName = null;
    target.etMemberModifyGradeBenefitCondition = null;
    target.rbMemberModifyGradePrimaryCouponTypeAmount = null;
    target.rbMemberModifyGradePrimaryCouponTypeDiscount = null;
    target.rbMemberModifyGradePrimaryCouponTypeSwap = null;
    target.tvMemberModifyGradePrimaryValueTitle = null;
    target.etMemberModifyGradePrimaryValue = null;
    target.etMemberModifyGradePrimaryMinPoint = null;
    target.llMemberModifyGradePrimaryMinPointLayout = null;
    target.etMemberModifyGradePrimaryCouponNum = null;
    target.etMemberModifyGradePrimaryCouponNote = null;
    target.rbMemberModifyGradeSecondCouponToggle = null;
    target.rbMemberModifyGradeSecondCouponTypeAmount = null;
    target.rbMemberModifyGradeSecondCouponTypeDiscount = null;
    target.rbMemberModifyGradeSecondCouponTypeSwap = null;
    target.tvMemberModifyGradeSecondValueTitle = null;
    target.etMemberModifyGradeSecondValue = null;
    target.etMemberModifyGradeSecondMinPoint = null;
    target.llMemberModifyGradeSecondMinPointLayout = null;
    target.etMemberModifyGradeSecondCouponNum = null;
    target.etMemberModifyGradeSecondCouponNote = null;
    target.llMemberModifyGradeSecondLayout = null;

    ((CompoundButton) viewPrimaryCouponTypeAmount).setOnCheckedChangeListener(null);
    // Detaching the listener above comes before dropping the reference: the anonymous listeners
    // hold the bound target, so a view that outlived the fragment would otherwise keep it
    // reachable and could still call its handlers.
    viewPrimaryCouponTypeAmount = null;
    ((CompoundButton) viewPrimaryCouponTypeDiscount).setOnCheckedChangeListener(null);
    viewPrimaryCouponTypeDiscount = null;
    ((CompoundButton) viewPrimaryCouponTypeSwap).setOnCheckedChangeListener(null);
    viewPrimaryCouponTypeSwap = null;
    ((CompoundButton) viewSecondCouponToggle).setOnCheckedChangeListener(null);
    viewSecondCouponToggle = null;
    ((CompoundButton) viewSecondCouponTypeAmount).setOnCheckedChangeListener(null);
    viewSecondCouponTypeAmount = null;
    ((CompoundButton) viewSecondCouponTypeDiscount).setOnCheckedChangeListener(null);
    viewSecondCouponTypeDiscount = null;
    ((CompoundButton) viewSecondCouponTypeSwap).setOnCheckedChangeListener(null);
    viewSecondCouponTypeSwap = null;
    // No cast is needed here because click listeners are defined on View itself.
    viewGradeConfigSave.setOnClickListener(null);
    viewGradeConfigSave = null;
  }
}
