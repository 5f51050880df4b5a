/*
 * Wires AllianceManagerShopFragment to its layout. The constructor finds each required view by id,
 * assigns it to the fragment's matching field, and attaches debounced click listeners that call
 * the fragment's four click methods. The four clickable views are kept only so unbind can detach
 * their listeners. unbind reverses all of this once: it nulls the fragment's view fields and its
 * own view references, and a second call throws.
 */
package com.brarino.ren.ui.alliance.manager;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.brarino.ren.R;

public class AllianceManagerShopFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind treats null as the marker that the bindings
   * are already cleared.
   */
  private AllianceManagerShopFragment target;

  /**
   * Held only so unbind can remove this view's listener; the next three fields serve the same
   * purpose.
   */
  private View couponSetupView;

  private View couponRecordAllView;

  private View incomeRecordAllView;

  private View couponPosterView;

  /**
   * Each lookup throws if the id is missing from source or the view has the wrong type. The quoted
   * string names the field or method in that error message.
   */
  public AllianceManagerShopFragment_ViewBinding(final AllianceManagerShopFragment target,
      View source) {
    this.target = target;

    // Reused for each clickable view in turn; its value is saved to the matching field before the
    // listener is attached.
    View view;
    target.ivAllianceManagerHeaderImg = Utils
        .findRequiredViewAsType(source, R.id.iv_alliance_manager_header_img, "field 'ivAllianceManagerHeaderImg'", ImageView.class);
    target.tvAllianceManagerAllianceName = Utils
        .findRequiredViewAsType(source, R.id.tv_alliance_manager_alliance_name, "field 'tvAllianceManagerAllianceName'", TextView.class);
    target.tvAllianceManagerAllianceOwnerName = Utils
        .findRequiredViewAsType(source, R.id.tv_alliance_manager_alliance_owner_name, "field 'tvAllianceManagerAllianceOwnerName'", TextView.class);
    target.tvAllianceManagerTodayCouponProvide = Utils
        .findRequiredViewAsType(source, R.id.tv_alliance_manager_today_coupon_provide, "field 'tvAllianceManagerTodayCouponProvide'", SuperTextView.class);
    target.tvAllianceManagerTodayCouponUsed = Utils
        .findRequiredViewAsType(source, R.id.tv_alliance_manager_today_coupon_used, "field 'tvAllianceManagerTodayCouponUsed'", SuperTextView.class);
    target.tvAllianceManagerTodayCommissionIncome = Utils
        .findRequiredViewAsType(source, R.id.tv_alliance_manager_today_commission_income, "field 'tvAllianceManagerTodayCommissionIncome'", SuperTextView.class);
    target.tvAllianceManagerTotalCouponProvide = Utils
        .findRequiredViewAsType(source, R.id.tv_alliance_manager_total_coupon_provide, "field 'tvAllianceManagerTotalCouponProvide'", SuperTextView.class);
    target.tvAllianceManagerTotalCouponUsed = Utils
        .findRequiredViewAsType(source, R.id.tv_alliance_manager_total_coupon_used, "field 'tvAllianceManagerTotalCouponUsed'", SuperTextView.class);
    target.tvAllianceManagerTotalCommissionIncome = Utils
        .findRequiredViewAsType(source, R.id.tv_alliance_manager_total_commission_income, "field 'tvAllianceManagerTotalCommissionIncome'", SuperTextView.class);
    target.rvAllianceManagerCouponRecordList = Utils
        .findRequiredViewAsType(source, R.id.rv_alliance_manager_coupon_record_list, "field 'rvAllianceManagerCouponRecordList'", RecyclerView.class);
    target.rvAllianceManagerIncomeRecordList = Utils
        .findRequiredViewAsType(source, R.id.rv_alliance_manager_income_record_list, "field 'rvAllianceManagerIncomeRecordList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_alliance_manager_coupon_setup, "method 'clickCouponSetup'");
    couponSetupView = view;
    // The debouncing listener drops a repeat tap that arrives before the previous click has been
    // handled, so a quick double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCouponSetup();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_alliance_manager_coupon_record_all, "method 'clickCouponRecord'");
    couponRecordAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCouponRecord();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_alliance_manager_income_record_all, "method 'clickIncomeRecord'");
    incomeRecordAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIncomeRecord();
      }
    });
    // Taps on the poster view are passed on at once; clickCouponPoster itself ignores them until
    // the detail has loaded.
    view = Utils.findRequiredView(source, R.id.tv_alliance_manager_coupon_poster, "method 'clickCouponPoster'");
    couponPosterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCouponPoster();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the rest of unbind still reaches the
    // fragment while any later call sees null and throws.
    AllianceManagerShopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the fragment from holding on to the destroyed view hierarchy.
    target.ivAllianceManagerHeaderImg = null;
    target.tvAllianceManagerAllianceName = null;
    target.tvAllianceManagerAllianceOwnerName = null;
    target.tvAllianceManagerTodayCouponProvide = null;
    target.tvAllianceManagerTodayCouponUsed = null;
    target.tvAllianceManagerTodayCommissionIncome = null;
    target.tvAllianceManagerTotalCouponProvide = null;
    target.tvAllianceManagerTotalCouponUsed = null;
    target.tvAllianceManagerTotalCommissionIncome = null;
    target.rvAllianceManagerCouponRecordList = null;
    target.rvAllianceManagerIncomeRecordList = null;

    // Each listener captures target, so detaching the listeners lets the views release the
    // fragment.
    couponSetupView.setOnClickListener(null);
    couponSetupView = null;
    couponRecordAllView.setOnClickListener(null);
    couponRecordAllView = null;
    incomeRecordAllView.setOnClickListener(null);
    incomeRecordAllView = null;
    couponPosterView.setOnClickListener(null);
    couponPosterView = null;
  }
}
