/*
 * Connects MemberFissionHomeFragment to its inflated layout. The constructor looks up each
 * required view by id and stores it in the fragment's matching field. It also pairs five clickable
 * views with their @OnClick handlers through debouncing listeners and keeps references to those
 * views. unbind reverses this: it clears the fragment's fields, detaches and drops the click
 * listeners, and refuses a second call. The fragment's onCreateView creates this binding and
 * onDestroyView releases it.
 */
package com.brarino.ren.ui.member.fission;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.brarino.ren.R;

public class MemberFissionHomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is also how a repeated unbind is detected.
   */
  private MemberFissionHomeFragment target;

  /**
   * Each clickable view is kept only so unbind can remove its listener.
   */
  private View viewProvideCoupon;

  private View viewActivitySetup;

  private View viewMembers;

  private View viewActivityPreview;

  private View viewBuildPoster;

  public MemberFissionHomeFragment_ViewBinding(final MemberFissionHomeFragment target,
      View source) {
    this.target = target;

    View view;
    // A view that is missing from the layout, or has another type, makes the lookup throw an
    // exception naming the field, so the layout and the fragment's fields must stay in step.
    target.tvMemberFissionTodayNewNumber = Utils.findRequiredViewAsType(source, R.id.tv_member_fission_today_new_number, "field 'tvMemberFissionTodayNewNumber'", SuperTextView.class);
    target.tvMemberFissionTodayCouponProvide = Utils.findRequiredViewAsType(source, R.id.tv_member_fission_today_coupon_provide, "field 'tvMemberFissionTodayCouponProvide'", SuperTextView.class);
    target.tvMemberFissionTodayCouponUsed = Utils.findRequiredViewAsType(source, R.id.tv_member_fission_today_coupon_used, "field 'tvMemberFissionTodayCouponUsed'", SuperTextView.class);
    target.tvMemberFissionTotalNewNumber = Utils.findRequiredViewAsType(source, R.id.tv_member_fission_total_new_number, "field 'tvMemberFissionTotalNewNumber'", SuperTextView.class);
    target.tvMemberFissionTotalCouponProvide = Utils.findRequiredViewAsType(source, R.id.tv_member_fission_total_coupon_provide, "field 'tvMemberFissionTotalCouponProvide'", SuperTextView.class);
    target.tvMemberFissionTotalCouponUsed = Utils.findRequiredViewAsType(source, R.id.tv_member_fission_total_coupon_used, "field 'tvMemberFissionTotalCouponUsed'", SuperTextView.class);
    target.rvMemberFissionMembers = Utils.findRequiredViewAsType(source, R.id.rv_member_fission_members, "field 'rvMemberFissionMembers'", RecyclerView.class);
    target.rvMemberFissionGradeList = Utils.findRequiredViewAsType(source, R.id.rv_member_fission_grade_list, "field 'rvMemberFissionGradeList'", RecyclerView.class);
    target.tvMemberFissionTip1 = Utils.findRequiredViewAsType(source, R.id.tv_member_fission_tip_1, "field 'tvMemberFissionTip1'", TextView.class);
    target.tvMemberFissionTip2 = Utils.findRequiredViewAsType(source, R.id.tv_member_fission_tip_2, "field 'tvMemberFissionTip2'", TextView.class);
    target.tvMemberFissionTip3 = Utils.findRequiredViewAsType(source, R.id.tv_member_fission_tip_3, "field 'tvMemberFissionTip3'", TextView.class);
    target.tvMemberFissionQuestion = Utils.findRequiredViewAsType(source, R.id.tv_member_fission_question, "field 'tvMemberFissionQuestion'", TextView.class);
    // This id is where the coupon-button click is joined to clickProvideCoupon; the handler's
    // annotation carries no id of its own.
    view = Utils.findRequiredView(source, R.id.tv_member_fission_provide_coupon, "method 'clickProvideCoupon'");
    viewProvideCoupon = view;
    // ButterKnife's debouncing listener drops a second click arriving before the first has been
    // handled, so one rapid double tap opens a single share sheet.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickProvideCoupon();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_member_fission_activity_setup, "method 'clickMemberFissionActivitySetup'");
    viewActivitySetup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickMemberFissionActivitySetup();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_member_fission_members, "method 'clickMembers'");
    viewMembers = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickMembers();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_member_fission_activity_preview, "method 'clickMemberFissionActivityPreview'");
    viewActivityPreview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickMemberFissionActivityPreview();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_member_fission_build_poster, "method 'clickBuildPoster'");
    viewBuildPoster = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickBuildPoster();
      }
    });
  }

  @Override
  public void unbind() {
    MemberFissionHomeFragment target = this.target;
    // A second unbind throws instead of passing silently, and the target is cleared first so that
    // a repeat is always caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the destroyed view hierarchy be collected while the fragment itself
    // lives on.
    target.tvMemberFissionTodayNewNumber = null;
    target.tvMemberFissionTodayCouponProvide = null;
    target.tvMemberFissionTodayCouponUsed = null;
    target.tvMemberFissionTotalNewNumber = null;
    target.tvMemberFissionTotalCouponProvide = null;
    target.tvMemberFissionTotalCouponUsed = null;
    target.rvMemberFissionMembers = null;
    target.rvMemberFissionGradeList = null;
    target.tvMemberFissionTip1 = null;
    target.tvMemberFissionTip2 = null;
    target.tvMemberFissionTip3 = null;
    target.tvMemberFissionQuestion = null;

    // The listeners hold the fragment through target, so removing them breaks that reference from
    // the old views.
    viewProvideCoupon.setOnClickListener(null);
    viewProvideCoupon = null;
    viewActivitySetup.setOnClickListener(null);
    viewActivitySetup = null;
    viewMembers.setOnClickListener(null);
    viewMembers = null;
    viewActivityPreview.setOnClickListener(null);
    viewActivityPreview = null;
    viewBuildPoster.setOnClickListener(null);
    viewBuildPoster = null;
  }
}
