/*
 * Connects a form fragment to its inflated layout. The constructor looks up each required view by
 * id in the given root and stores it in the matching fragment field. For the tappable and
 * checkable views it also installs a listener that forwards the event to a method on the fragment.
 * The layout holds two parallel groups of controls, one plain and one with "to" in its ids, each
 * with type radio buttons, value and minimum fields, and a choice between a start/end range and a
 * day count, plus shared title, time, description, rule and submit controls. unbind reverses all
 * of this and may run only once per binding.
 */
package com.brarino.ren.ui.activity.share.create;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.brarino.ren.widget.UploadImageView;
import com.suke.widget.SwitchButton;

/**
 * Each instance ties one fragment to one view tree. The fragment reference lives in target from
 * construction until unbind, and a null target is what marks the binding as spent.
 */
public class ActivityShareCreateFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs. unbind then sets it to null and uses that null as its
   * already-cleared flag, so a second unbind throws instead of silently doing nothing.
   */
  private ActivityShareCreateFragment target;

  /**
   * Each view that receives a listener is also kept here, apart from the fragment's fields, so
   * unbind can still reach it to remove the listener after it has nulled those fields. Views bound
   * without a handler need no entry because there is nothing to detach.
   */
  private View buildStartTimeView;
  private View buildEndTimeView;
  private View buildTypeAmountView;
  private View buildTypeDiscountView;
  private View buildTypeSwapView;
  private View buildTypeHelpView;
  private View buildExpiresSpecView;
  private View buildExpiresDayView;
  private View buildExpiresStartTimeView;
  private View buildExpiresEndTimeView;
  private View buildToTypeAmountView;
  private View buildToTypeDiscountView;
  private View buildToTypeSwapView;
  private View buildToTypeHelpView;
  private View buildToExpiresSpecView;
  private View buildToExpiresDayView;
  private View buildToExpiresStartTimeView;
  private View buildToExpiresEndTimeView;
  private View buildSubmitView;

  /**
   * source must be the inflated root that contains every id used below. If an id is missing, or a
   * view is not of the expected class, the Utils lookup throws IllegalStateException partway
   * through, and the fields and listeners already set stay in place. The quoted field and method
   * descriptions are used only in those error messages.
   */
  public ActivityShareCreateFragment_ViewBinding(ActivityShareCreateFragment target, View source) {
    this.target = target;

    // Views with no handler are found and type-checked in a single findRequiredViewAsType call and
    // go straight into the fragment field.
    target.etActivityShareBuildTitle = Utils.findRequiredViewAsType(source, R.id.et_activity_share_build_title, "field 'etActivityShareBuildTitle'", EditText.class);
    // Reused for every view that needs both a field and a listener: it is fetched once, cast for
    // the field, saved for unbind, then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.et_activity_share_build_start_time, "field 'etActivityShareBuildStartTime' and method 'clickBuildStartTime'");
    // castView checks the view against TextView before assigning it, so the fragment field must
    // accept a TextView even though the id begins with et_.
    target.etActivityShareBuildStartTime = Utils.castView(view, R.id.et_activity_share_build_start_time, "field 'etActivityShareBuildStartTime'", TextView.class);
    buildStartTimeView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's re-enable
    // has run on the main thread. A quick double tap therefore calls clickBuildStartTime once
    // rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures the constructor's target parameter, not the field.
        // Clearing this.target alone would not stop it; only removing the listener in unbind cuts
        // the link to the fragment.
        target.clickBuildStartTime();
      }
    });
    // End time follows the same find, cast, save and debounced-click pattern as start time,
    // forwarding to clickBuildEndTime.
    view = Utils.findRequiredView(source, R.id.et_activity_share_build_end_time, "field 'etActivityShareBuildEndTime' and method 'clickBuildEndTime'");
    target.etActivityShareBuildEndTime = Utils.castView(view, R.id.et_activity_share_build_end_time, "field 'etActivityShareBuildEndTime'", TextView.class);
    buildEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBuildEndTime();
      }
    });
    target.tvActivityShareMobileConditionTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_share_mobile_condition_title, "field 'tvActivityShareMobileConditionTitle'", TextView.class);
    // This switch gets only a field from the binding; no listener is attached here, so unbind only
    // nulls it.
    target.btnActivityShareBuildMobileCondition = Utils.findRequiredViewAsType(source, R.id.btn_activity_share_build_mobile_condition, "field 'btnActivityShareBuildMobileCondition'", SwitchButton.class);
    // The type choices use OnCheckedChangeListener instead of a click listener. The handler
    // therefore runs whenever the checked state changes, including changes made from code with
    // setChecked, and it runs when a button is cleared as well as when it is selected.
    view = Utils.findRequiredView(source, R.id.rb_activity_share_build_type_amount, "field 'rbActivityShareBuildTypeAmount' and method 'clickBuildCouponAmounnt'");
    target.rbActivityShareBuildTypeAmount = Utils.castView(view, R.id.rb_activity_share_build_type_amount, "field 'rbActivityShareBuildTypeAmount'", RadioButton.class);
    buildTypeAmountView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // p1 is the new checked state, so clickBuildCouponAmounnt receives true when this option
        // becomes checked and false when it becomes unchecked. Both cases reach the fragment.
        target.clickBuildCouponAmounnt(p1);
      }
    });
    // Same pattern as the amount button. If one type button becomes checked while another becomes
    // unchecked, each listener fires once with its own flag, so the fragment sees a true call and
    // a false call.
    view = Utils.findRequiredView(source, R.id.rb_activity_share_build_type_discount, "field 'rbActivityShareBuildTypeDiscount' and method 'clickBuildCouponDiscount'");
    target.rbActivityShareBuildTypeDiscount = Utils.castView(view, R.id.rb_activity_share_build_type_discount, "field 'rbActivityShareBuildTypeDiscount'", RadioButton.class);
    buildTypeDiscountView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.clickBuildCouponDiscount(p1);
      }
    });
    // Third type option. Its flag goes to clickBuildCouponSwap under the same true/false rule.
    view = Utils.findRequiredView(source, R.id.rb_activity_share_build_type_swap, "field 'rbActivityShareBuildTypeSwap' and method 'clickBuildCouponSwap'");
    target.rbActivityShareBuildTypeSwap = Utils.castView(view, R.id.rb_activity_share_build_type_swap, "field 'rbActivityShareBuildTypeSwap'", RadioButton.class);
    buildTypeSwapView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.clickBuildCouponSwap(p1);
      }
    });
    // Both this help icon and the one in the "to" group call clickBuildTypeHelp. That method takes
    // no arguments, so it cannot tell from the call which icon was tapped.
    view = Utils.findRequiredView(source, R.id.iv_activity_share_build_type_help, "field 'ivActivityShareBuildTypeHelp' and method 'clickBuildTypeHelp'");
    target.ivActivityShareBuildTypeHelp = Utils.castView(view, R.id.iv_activity_share_build_type_help, "field 'ivActivityShareBuildTypeHelp'", ImageView.class);
    buildTypeHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBuildTypeHelp();
      }
    });
    // Value and minimum titles, fields and the row container are bound as plain fields. The
    // RelativeLayout is bound as well as its children, which gives the fragment a handle on the
    // whole minimum row.
    target.tvActivityShareBuildCouponValueTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_share_build_coupon_value_title, "field 'tvActivityShareBuildCouponValueTitle'", TextView.class);
    target.etActivityShareBuildCouponValue = Utils.findRequiredViewAsType(source, R.id.et_activity_share_build_coupon_value, "field 'etActivityShareBuildCouponValue'", EditText.class);
    target.tvActivityShareBuildMinPointTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_share_build_min_point_title, "field 'tvActivityShareBuildMinPointTitle'", TextView.class);
    target.etActivityShareBuildCouponMinPoint = Utils.findRequiredViewAsType(source, R.id.et_activity_share_build_coupon_min_point, "field 'etActivityShareBuildCouponMinPoint'", EditText.class);
    target.rlActivityShareBuildMinPointLayout = Utils.findRequiredViewAsType(source, R.id.rl_activity_share_build_min_point_layout, "field 'rlActivityShareBuildMinPointLayout'", RelativeLayout.class);
    // The two expiry radio buttons follow the check-listener pattern. Each one reports its own new
    // checked flag to its own handler, clickBuildExpiresSpec or clickBuildExpiresDay.
    view = Utils.findRequiredView(source, R.id.rb_activity_share_build_expires_spec, "field 'rbActivityShareBuildExpiresSpec' and method 'clickBuildExpiresSpec'");
    target.rbActivityShareBuildExpiresSpec = Utils.castView(view, R.id.rb_activity_share_build_expires_spec, "field 'rbActivityShareBuildExpiresSpec'", RadioButton.class);
    buildExpiresSpecView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.clickBuildExpiresSpec(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_activity_share_build_expires_day, "field 'rbActivityShareBuildExpiresDay' and method 'clickBuildExpiresDay'");
    target.rbActivityShareBuildExpiresDay = Utils.castView(view, R.id.rb_activity_share_build_expires_day, "field 'rbActivityShareBuildExpiresDay'", RadioButton.class);
    buildExpiresDayView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.clickBuildExpiresDay(p1);
      }
    });
    // The day-count input and its surrounding LinearLayout are bound without handlers, next to the
    // radio button that selects the day-count mode.
    target.etActivityShareBuildExpiresDay = Utils.findRequiredViewAsType(source, R.id.et_activity_share_build_expires_day, "field 'etActivityShareBuildExpiresDay'", EditText.class);
    target.llActivityShareBuildExpiresDayLayout = Utils.findRequiredViewAsType(source, R.id.ll_activity_share_build_expires_day_layout, "field 'llActivityShareBuildExpiresDayLayout'", LinearLayout.class);
    // The range start/end views in this first group call clickBuildToStartTime and
    // clickBuildToEndTime. The matching views in the "to" group call clickBuildFromStartTime and
    // clickBuildFromEndTime. Keep this pairing in mind when renaming handlers or moving ids.
    view = Utils.findRequiredView(source, R.id.tv_activity_share_build_expires_start_time, "field 'tvActivityShareBuildExpiresStartTime' and method 'clickBuildToStartTime'");
    target.tvActivityShareBuildExpiresStartTime = Utils.castView(view, R.id.tv_activity_share_build_expires_start_time, "field 'tvActivityShareBuildExpiresStartTime'", TextView.class);
    buildExpiresStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBuildToStartTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_share_build_expires_end_time, "field 'tvActivityShareBuildExpiresEndTime' and method 'clickBuildToEndTime'");
    target.tvActivityShareBuildExpiresEndTime = Utils.castView(view, R.id.tv_activity_share_build_expires_end_time, "field 'tvActivityShareBuildExpiresEndTime'", TextView.class);
    buildExpiresEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBuildToEndTime();
      }
    });
    // The range container, note field, count title and field, and new-user text and switch are all
    // plain fields with no listeners.
    target.llActivityShareBuildExpiresSpecLayout = Utils.findRequiredViewAsType(source, R.id.ll_activity_share_build_expires_spec_layout, "field 'llActivityShareBuildExpiresSpecLayout'", LinearLayout.class);
    target.etActivityShareBuildNote = Utils.findRequiredViewAsType(source, R.id.et_activity_share_build_note, "field 'etActivityShareBuildNote'", EditText.class);
    target.tvActivityShareBuildCouponNumsTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_share_build_coupon_nums_title, "field 'tvActivityShareBuildCouponNumsTitle'", TextView.class);
    target.etActivityShareBuildCouponNums = Utils.findRequiredViewAsType(source, R.id.et_activity_share_build_coupon_nums, "field 'etActivityShareBuildCouponNums'", EditText.class);
    target.tvActivityShareBuildNewUserOnlyLayout = Utils.findRequiredViewAsType(source, R.id.tv_activity_share_build_new_user_only_layout, "field 'tvActivityShareBuildNewUserOnlyLayout'", TextView.class);
    target.btnActivityShareBuildNewUserOnly = Utils.findRequiredViewAsType(source, R.id.btn_activity_share_build_new_user_only, "field 'btnActivityShareBuildNewUserOnly'", SwitchButton.class);
    // The "to" group repeats the first group's layout with _to_ ids and its own type and expiry
    // handlers, each again receiving the new checked flag.
    view = Utils.findRequiredView(source, R.id.rb_activity_share_build_to_type_amount, "field 'rbActivityShareBuildToTypeAmount' and method 'clickBuildToCouponAmounnt'");
    target.rbActivityShareBuildToTypeAmount = Utils.castView(view, R.id.rb_activity_share_build_to_type_amount, "field 'rbActivityShareBuildToTypeAmount'", RadioButton.class);
    buildToTypeAmountView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.clickBuildToCouponAmounnt(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_activity_share_build_to_type_discount, "field 'rbActivityShareBuildToTypeDiscount' and method 'clickBuildToCouponDiscount'");
    target.rbActivityShareBuildToTypeDiscount = Utils.castView(view, R.id.rb_activity_share_build_to_type_discount, "field 'rbActivityShareBuildToTypeDiscount'", RadioButton.class);
    buildToTypeDiscountView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.clickBuildToCouponDiscount(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_activity_share_build_to_type_swap, "field 'rbActivityShareBuildToTypeSwap' and method 'clickBuildToCouponSwap'");
    target.rbActivityShareBuildToTypeSwap = Utils.castView(view, R.id.rb_activity_share_build_to_type_swap, "field 'rbActivityShareBuildToTypeSwap'", RadioButton.class);
    buildToTypeSwapView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.clickBuildToCouponSwap(p1);
      }
    });
    // This icon reuses clickBuildTypeHelp, the same no-argument handler as the first group's help
    // icon.
    view = Utils.findRequiredView(source, R.id.iv_activity_share_build_to_type_help, "field 'ivActivityShareBuildToTypeHelp' and method 'clickBuildTypeHelp'");
    target.ivActivityShareBuildToTypeHelp = Utils.castView(view, R.id.iv_activity_share_build_to_type_help, "field 'ivActivityShareBuildToTypeHelp'", ImageView.class);
    buildToTypeHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBuildTypeHelp();
      }
    });
    // The "to" group's value and minimum title, input and row container are bound the same way as
    // the first group's, with no listeners.
    target.tvActivityShareBuildToCouponValueTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_share_build_to_coupon_value_title, "field 'tvActivityShareBuildToCouponValueTitle'", TextView.class);
    target.etActivityShareBuildToCouponValue = Utils.findRequiredViewAsType(source, R.id.et_activity_share_build_to_coupon_value, "field 'etActivityShareBuildToCouponValue'", EditText.class);
    target.tvActivityShareBuildToMinPointTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_share_build_to_min_point_title, "field 'tvActivityShareBuildToMinPointTitle'", TextView.class);
    target.etActivityShareBuildToCouponMinPoint = Utils.findRequiredViewAsType(source, R.id.et_activity_share_build_to_coupon_min_point, "field 'etActivityShareBuildToCouponMinPoint'", EditText.class);
    target.rlActivityShareBuildToMinPointLayout = Utils.findRequiredViewAsType(source, R.id.rl_activity_share_build_to_min_point_layout, "field 'rlActivityShareBuildToMinPointLayout'", RelativeLayout.class);
    // The "to" expiry radio buttons report their checked flags to clickBuildToExpiresSpec and
    // clickBuildToExpiresDay.
    view = Utils.findRequiredView(source, R.id.rb_activity_share_build_to_expires_spec, "field 'rbActivityShareBuildToExpiresSpec' and method 'clickBuildToExpiresSpec'");
    target.rbActivityShareBuildToExpiresSpec = Utils.castView(view, R.id.rb_activity_share_build_to_expires_spec, "field 'rbActivityShareBuildToExpiresSpec'", RadioButton.class);
    buildToExpiresSpecView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.clickBuildToExpiresSpec(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_activity_share_build_to_expires_day, "field 'rbActivityShareBuildToExpiresDay' and method 'clickBuildToExpiresDay'");
    target.rbActivityShareBuildToExpiresDay = Utils.castView(view, R.id.rb_activity_share_build_to_expires_day, "field 'rbActivityShareBuildToExpiresDay'", RadioButton.class);
    buildToExpiresDayView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.clickBuildToExpiresDay(p1);
      }
    });
    target.etActivityShareBuildToExpiresDay = Utils.findRequiredViewAsType(source, R.id.et_activity_share_build_to_expires_day, "field 'etActivityShareBuildToExpiresDay'", EditText.class);
    target.llActivityShareBuildToExpiresDayLayout = Utils.findRequiredViewAsType(source, R.id.ll_activity_share_build_to_expires_day_layout, "field 'llActivityShareBuildToExpiresDayLayout'", LinearLayout.class);
    // The "to" group's range views forward to clickBuildFromStartTime and clickBuildFromEndTime,
    // the reverse naming of the first group's range views.
    view = Utils.findRequiredView(source, R.id.tv_activity_share_build_to_expires_start_time, "field 'tvActivityShareBuildToExpiresStartTime' and method 'clickBuildFromStartTime'");
    target.tvActivityShareBuildToExpiresStartTime = Utils.castView(view, R.id.tv_activity_share_build_to_expires_start_time, "field 'tvActivityShareBuildToExpiresStartTime'", TextView.class);
    buildToExpiresStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBuildFromStartTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_share_build_to_expires_end_time, "field 'tvActivityShareBuildToExpiresEndTime' and method 'clickBuildFromEndTime'");
    target.tvActivityShareBuildToExpiresEndTime = Utils.castView(view, R.id.tv_activity_share_build_to_expires_end_time, "field 'tvActivityShareBuildToExpiresEndTime'", TextView.class);
    buildToExpiresEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBuildFromEndTime();
      }
    });
    // The remaining form parts, the "to" range container, the two notes, the description and rule
    // inputs and their length labels, need only fields.
    target.llActivityShareBuildToExpiresSpecLayout = Utils.findRequiredViewAsType(source, R.id.ll_activity_share_build_to_expires_spec_layout, "field 'llActivityShareBuildToExpiresSpecLayout'", LinearLayout.class);
    target.etActivityShareBuildToNote = Utils.findRequiredViewAsType(source, R.id.et_activity_share_build_to_note, "field 'etActivityShareBuildToNote'", EditText.class);
    target.etActivityShareBuildDesc = Utils.findRequiredViewAsType(source, R.id.et_activity_share_build_desc, "field 'etActivityShareBuildDesc'", EditText.class);
    target.tvActivityShareBuildDescLength = Utils.findRequiredViewAsType(source, R.id.tv_activity_share_build_desc_length, "field 'tvActivityShareBuildDescLength'", TextView.class);
    // UploadImageView is a project widget. Here it is only found and checked for its type; no
    // handler is attached.
    target.ivActivityShareBuildIntroduce = Utils.findRequiredViewAsType(source, R.id.iv_activity_share_build_introduce, "field 'ivActivityShareBuildIntroduce'", UploadImageView.class);
    target.etActivityShareBuildRule = Utils.findRequiredViewAsType(source, R.id.et_activity_share_build_rule, "field 'etActivityShareBuildRule'", EditText.class);
    target.tvActivityShareBuildRuleLength = Utils.findRequiredViewAsType(source, R.id.tv_activity_share_build_rule_length, "field 'tvActivityShareBuildRuleLength'", TextView.class);
    // A fast second tap on submit that lands before the debounce resets does not call
    // clickActivityBuildSubmit again.
    view = Utils.findRequiredView(source, R.id.btn_activity_share_build_submit, "field 'btnActivityShareBuildSubmit' and method 'clickActivityBuildSubmit'");
    target.btnActivityShareBuildSubmit = Utils.castView(view, R.id.btn_activity_share_build_submit, "field 'btnActivityShareBuildSubmit'", Button.class);
    buildSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickActivityBuildSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local and cleared before any fields are touched. A later call
    // therefore fails at the check instead of running the clearing steps again.
    ActivityShareCreateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the old view tree be garbage-collected while the
    // fragment object lives on. Fragment code that reads these fields after unbind will see null.
    target.etActivityShareBuildTitle = null;
    target.etActivityShareBuildStartTime = null;
    target.etActivityShareBuildEndTime = null;
    target.tvActivityShareMobileConditionTitle = null;
    target.btnActivityShareBuildMobileCondition = null;
    target.rbActivityShareBuildTypeAmount = null;
    target.rbActivityShareBuildTypeDiscount = null;
    target.rbActivityShareBuildTypeSwap = null;
    target.ivActivityShareBuildTypeHelp = null;
    target.tvActivityShareBuildCouponValueTitle = null;
    target.etActivityShareBuildCouponValue = null;
    target.tvActivityShareBuildMinPointTitle = null;
    target.etActivityShareBuildCouponMinPoint = null;
    target.rlActivityShareBuildMinPointLayout = null;
    target.rbActivityShareBuildExpiresSpec = null;
    target.rbActivityShareBuildExpiresDay = null;
    target.etActivityShareBuildExpiresDay = null;
    target.llActivityShareBuildExpiresDayLayout = null;
    target.tvActivityShareBuildExpiresStartTime = null;
    target.tvActivityShareBuildExpiresEndTime = null;
    target.llActivityShareBuildExpiresSpecLayout = null;
    target.etActivityShareBuildNote = null;
    target.tvActivityShareBuildCouponNumsTitle = null;
    target.etActivityShareBuildCouponNums = null;
    target.tvActivityShareBuildNewUserOnlyLayout = null;
    target.btnActivityShareBuildNewUserOnly = null;
    target.rbActivityShareBuildToTypeAmount = null;
    target.rbActivityShareBuildToTypeDiscount = null;
    target.rbActivityShareBuildToTypeSwap = null;
    target.ivActivityShareBuildToTypeHelp = null;
    target.tvActivityShareBuildToCouponValueTitle = null;
    target.etActivityShareBuildToCouponValue = null;
    target.tvActivityShareBuildToMinPointTitle = null;
    target.etActivityShareBuildToCouponMinPoint = null;
    target.rlActivityShareBuildToMinPointLayout = null;
    target.rbActivityShareBuildToExpiresSpec = null;
    target.rbActivityShareBuildToExpiresDay = null;
    target.etActivityShareBuildToExpiresDay = null;
    target.llActivityShareBuildToExpiresDayLayout = null;
    target.tvActivityShareBuildToExpiresStartTime = null;
    target.tvActivityShareBuildToExpiresEndTime = null;
    target.llActivityShareBuildToExpiresSpecLayout = null;
    target.etActivityShareBuildToNote = null;
    target.etActivityShareBuildDesc = null;
    target.tvActivityShareBuildDescLength = null;
    target.ivActivityShareBuildIntroduce = null;
    target.etActivityShareBuildRule = null;
    target.tvActivityShareBuildRuleLength = null;
    target.btnActivityShareBuildSubmit = null;

    // Listeners are removed because each one still holds the fragment through the captured target.
    // Without this, a view could call into a fragment whose fields are already null.
    buildStartTimeView.setOnClickListener(null);
    buildStartTimeView = null;
    buildEndTimeView.setOnClickListener(null);
    buildEndTimeView = null;
    ((CompoundButton) buildTypeAmountView).setOnCheckedChangeListener(null);
    buildTypeAmountView = null;
    ((CompoundButton) buildTypeDiscountView).setOnCheckedChangeListener(null);
    buildTypeDiscountView = null;
    ((CompoundButton) buildTypeSwapView).setOnCheckedChangeListener(null);
    buildTypeSwapView = null;
    buildTypeHelpView.setOnClickListener(null);
    buildTypeHelpView = null;
    ((CompoundButton) buildExpiresSpecView).setOnCheckedChangeListener(null);
    buildExpiresSpecView = null;
    ((CompoundButton) buildExpiresDayView).setOnCheckedChangeListener(null);
    buildExpiresDayView = null;
    // The range start/end views had click listeners, so setOnClickListener(null) is the matching
    // removal.
    buildExpiresStartTimeView.setOnClickListener(null);
    buildExpiresStartTimeView = null;
    buildExpiresEndTimeView.setOnClickListener(null);
    buildExpiresEndTimeView = null;
    ((CompoundButton) buildToTypeAmountView).setOnCheckedChangeListener(null);
    buildToTypeAmountView = null;
    ((CompoundButton) buildToTypeDiscountView).setOnCheckedChangeListener(null);
    buildToTypeDiscountView = null;
    ((CompoundButton) buildToTypeSwapView).setOnCheckedChangeListener(null);
    buildToTypeSwapView = null;
    buildToTypeHelpView.setOnClickListener(null);
    buildToTypeHelpView = null;
    ((CompoundButton) buildToExpiresSpecView).setOnCheckedChangeListener(null);
    buildToExpiresSpecView = null;
    ((CompoundButton) buildToExpiresDayView).setOnCheckedChangeListener(null);
    buildToExpiresDayView = null;
    buildToExpiresStartTimeView.setOnClickListener(null);
    buildToExpiresStartTimeView = null;
    buildToExpiresEndTimeView.setOnClickListener(null);
    buildToExpiresEndTimeView = null;
    // Each removal touches only its own saved view, so the order of these steps carries no
    // dependency. Submit simply comes last, matching the constructor.
    buildSubmitView.setOnClickListener(null);
    buildSubmitView = null;
  }
}
