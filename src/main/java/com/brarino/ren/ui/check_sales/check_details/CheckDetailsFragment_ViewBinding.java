/*
 * Connects CheckDetailsFragment's view fields and callbacks to its inflated layout, and later
 * takes them down. The constructor looks up each required view by id and casts it to the field's
 * type. It also attaches watchers to the two amount fields that forward afterTextChanged to the
 * fragment, plus a debouncing click listener on the submit button. Views carrying listeners are
 * kept in fields so unbind can detach them after clearing every bound field, and unbind may run
 * only once.
 */
package com.brarino.ren.ui.check_sales.check_details;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.uilib.weight.SwitchButton;

public class CheckDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the binding as already released.
   */
  private CheckDetailsFragment target;

  /**
   * Kept so that unbind removes this exact watcher from this exact view.
   */
  private View totalMoneyView;

  private TextWatcher totalMoneyTextWatcher;

  private View notCouponMoneyView;

  private TextWatcher notCouponMoneyTextWatcher;

  /**
   * Held only so unbind can clear the click listener it carries.
   */
  private View submitView;

  /**
   * Each lookup requires its view to exist in source; the quoted description names the field and
   * method involved and appears in the failure raised for a missing view.
   */
  public CheckDetailsFragment_ViewBinding(final CheckDetailsFragment target, View source) {
    this.target = target;

    View view;
    target.tvCouponCheckDetailCouponTitle = Utils.findRequiredViewAsType(source, R.id.tv_coupon_check_detail_coupon_title, "field 'tvCouponCheckDetailCouponTitle'", TextView.class);
    target.tvCouponCheckDetailCouponStatusBadge = Utils.findRequiredViewAsType(source, R.id.tv_coupon_check_detail_coupon_status_badge, "field 'tvCouponCheckDetailCouponStatusBadge'", ImageView.class);
    target.tvCouponCheckDetailDetail = Utils.findRequiredViewAsType(source, R.id.tv_coupon_check_detail_detail, "field 'tvCouponCheckDetailDetail'", TextView.class);
    // Looked up first as a plain View because the same instance is both cast into the field and
    // kept for removing its watcher.
    view = Utils.findRequiredView(source, R.id.et_check_detail_total_money, "field 'etCheckDetailTotalMoney' and method 'onTotalMoneyChanged'");
    target.etCheckDetailTotalMoney = Utils.castView(view, R.id.et_check_detail_total_money, "field 'etCheckDetailTotalMoney'", EditText.class);
    totalMoneyView = view;
    // Only afterTextChanged forwards, so the fragment receives the whole Editable once per change;
    // the other two callbacks do nothing.
    totalMoneyTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.onTotalMoneyChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(totalMoneyTextWatcher);
    target.btnCheckDetailNotCouponSwitchTitle = Utils.findRequiredViewAsType(source, R.id.btn_check_detail_not_coupon_switch_title, "field 'btnCheckDetailNotCouponSwitchTitle'", TextView.class);
    target.btnCheckDetailNotCouponSwitch = Utils.findRequiredViewAsType(source, R.id.btn_check_detail_not_coupon_switch, "field 'btnCheckDetailNotCouponSwitch'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.et_check_detail_not_coupon_money, "field 'etCheckDetailNotCouponMoney' and method 'onNotCouponMoneyChanged'");
    target.etCheckDetailNotCouponMoney = Utils.castView(view, R.id.et_check_detail_not_coupon_money, "field 'etCheckDetailNotCouponMoney'", EditText.class);
    notCouponMoneyView = view;
    // Same wiring for the non-discount amount; both handlers end in calculateAmounts with the text
    // of both fields.
    notCouponMoneyTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.onNotCouponMoneyChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(notCouponMoneyTextWatcher);
    target.rlCheckDetailNotCouponLayout = Utils.findRequiredViewAsType(source, R.id.rl_check_detail_not_coupon_layout, "field 'rlCheckDetailNotCouponLayout'", RelativeLayout.class);
    target.tvCheckDetailFinalCouponMoney = Utils.findRequiredViewAsType(source, R.id.tv_check_detail_final_coupon_money, "field 'tvCheckDetailFinalCouponMoney'", TextView.class);
    target.linearCouponUsable = Utils.findRequiredViewAsType(source, R.id.linear_coupon_usable, "field 'linearCouponUsable'", LinearLayout.class);
    target.tvCheckDetailFinalPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_check_detail_final_price_title, "field 'tvCheckDetailFinalPriceTitle'", TextView.class);
    target.tvCheckDetailFinalPrice = Utils.findRequiredViewAsType(source, R.id.tv_check_detail_final_price, "field 'tvCheckDetailFinalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_check_detail_submit, "field 'btnCheckDetailSubmit' and method 'clickCheckDetailsSure'");
    target.btnCheckDetailSubmit = Utils.castView(view, R.id.btn_check_detail_submit, "field 'btnCheckDetailSubmit'", Button.class);
    submitView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap on
    // submit runs clickCheckDetailsSure only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCheckDetailsSure();
      }
    });
    target.llCheckDetailCouponConditionUsableLayout = Utils.findRequiredViewAsType(source, R.id.ll_check_detail_coupon_condition_usable_layout, "field 'llCheckDetailCouponConditionUsableLayout'", LinearLayout.class);
    target.clCheckDetailCouponConditionUsedLayout = Utils.findRequiredViewAsType(source, R.id.cl_check_detail_coupon_condition_used_layout, "field 'clCheckDetailCouponConditionUsedLayout'", ConstraintLayout.class);
    target.tvCheckDetailCouponTotalUsed = Utils.findRequiredViewAsType(source, R.id.tv_check_detail_coupon_total_used, "field 'tvCheckDetailCouponTotalUsed'", TextView.class);
    target.tvCheckDetailCouponNotDiscountUsed = Utils.findRequiredViewAsType(source, R.id.tv_check_detail_coupon_not_discount_used, "field 'tvCheckDetailCouponNotDiscountUsed'", TextView.class);
    target.tvCheckDetailCouponDiscountUsed = Utils.findRequiredViewAsType(source, R.id.tv_check_detail_coupon_discount_used, "field 'tvCheckDetailCouponDiscountUsed'", TextView.class);
    target.tvCheckDetailCouponFinalMoneyUsed = Utils.findRequiredViewAsType(source, R.id.tv_check_detail_coupon_final_money_used, "field 'tvCheckDetailCouponFinalMoneyUsed'", TextView.class);
    target.tvCheckDetailCouponCheckPersonUsed = Utils.findRequiredViewAsType(source, R.id.tv_check_detail_coupon_check_person_used, "field 'tvCheckDetailCouponCheckPersonUsed'", TextView.class);
    target.tvCheckDetailCouponCheckTimeUsed = Utils.findRequiredViewAsType(source, R.id.tv_check_detail_coupon_check_time_used, "field 'tvCheckDetailCouponCheckTimeUsed'", TextView.class);
    target.clCheckDetailCouponFinalMoneyLayout = Utils.findRequiredViewAsType(source, R.id.cl_check_detail_coupon_final_money_layout, "field 'clCheckDetailCouponFinalMoneyLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and nulled before anything else, so a second call fails fast
    // with IllegalStateException instead of touching cleared views.
    CheckDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is reset, so fragment code that touches a view after unbind gets a
    // NullPointerException rather than a stale view.
    target.tvCouponCheckDetailCouponTitle = null;
    target.tvCouponCheckDetailCouponStatusBadge = null;
    target.tvCouponCheckDetailDetail = null;
    target.etCheckDetailTotalMoney = null;
    target.btnCheckDetailNotCouponSwitchTitle = null;
    target.btnCheckDetailNotCouponSwitch = null;
    target.etCheckDetailNotCouponMoney = null;
    target.rlCheckDetailNotCouponLayout = null;
    target.tvCheckDetailFinalCouponMoney = null;
    target.linearCouponUsable = null;
    target.tvCheckDetailFinalPriceTitle = null;
    target.tvCheckDetailFinalPrice = null;
    target.btnCheckDetailSubmit = null;
    target.llCheckDetailCouponConditionUsableLayout = null;
    target.clCheckDetailCouponConditionUsedLayout = null;
    target.tvCheckDetailCouponTotalUsed = null;
    target.tvCheckDetailCouponNotDiscountUsed = null;
    target.tvCheckDetailCouponDiscountUsed = null;
    target.tvCheckDetailCouponFinalMoneyUsed = null;
    target.tvCheckDetailCouponCheckPersonUsed = null;
    target.tvCheckDetailCouponCheckTimeUsed = null;
    target.clCheckDetailCouponFinalMoneyLayout = null;

    ((TextView) totalMoneyView).removeTextChangedListener(totalMoneyTextWatcher);
    // The watchers are removed from the saved views first, so those views stop calling back into
    // the fragment before the references are dropped.
    totalMoneyTextWatcher = null;
    totalMoneyView = null;
    ((TextView) notCouponMoneyView).removeTextChangedListener(notCouponMoneyTextWatcher);
    notCouponMoneyTextWatcher = null;
    notCouponMoneyView = null;
    // Clearing the listener drops the anonymous listener's reference to target from the button.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
