/*
 * Connects AllianceShopCouponActivity's seven TextView fields and four click handlers to views
 * found in its content, and undoes both in unbind. Every lookup is required, so the layout must
 * contain all eleven ids; otherwise construction throws, naming the quoted field or method. Clicks
 * pass through DebouncingOnClickListener, which ignores a click that arrives before the main
 * thread has re-enabled it after the previous one.
 */
package com.brarino.ren.ui.alliance.manager.shop.coupon;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class AllianceShopCouponActivity_ViewBinding implements Unbinder {
  private AllianceShopCouponActivity target;

  /**
   * The four clickable views are kept so that unbind can remove their listeners.
   */
  private View shopOperateView;

  private View bamRecordView;

  private View baRecordView;

  private View navigationBackView;

  public AllianceShopCouponActivity_ViewBinding(final AllianceShopCouponActivity target,
      View source) {
    this.target = target;

    // One local is reused for each clickable view, and each is then stored in its own field.
    View view;
    target.tvAllianceShopDataBamSendNum = Utils.findRequiredViewAsType(source, R.id.tv_alliance_shop_data_bam_send_num, "field 'tvAllianceShopDataBamSendNum'", TextView.class);
    target.tvAllianceShopDataBamInviteNum = Utils.findRequiredViewAsType(source, R.id.tv_alliance_shop_data_bam_invite_num, "field 'tvAllianceShopDataBamInviteNum'", TextView.class);
    target.tvAllianceShopDataBamRateIncome = Utils.findRequiredViewAsType(source, R.id.tv_alliance_shop_data_bam_rate_income, "field 'tvAllianceShopDataBamRateIncome'", TextView.class);
    target.tvAllianceShopDataBaSendNum = Utils.findRequiredViewAsType(source, R.id.tv_alliance_shop_data_ba_send_num, "field 'tvAllianceShopDataBaSendNum'", TextView.class);
    target.tvAllianceShopDataBaUsedNum = Utils.findRequiredViewAsType(source, R.id.tv_alliance_shop_data_ba_used_num, "field 'tvAllianceShopDataBaUsedNum'", TextView.class);
    target.tvAllianceShopDataBaRateIncome = Utils.findRequiredViewAsType(source, R.id.tv_alliance_shop_data_ba_rate_income, "field 'tvAllianceShopDataBaRateIncome'", TextView.class);
    target.tvAllianceShopDataBaSendPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_alliance_shop_data_ba_send_people_num, "field 'tvAllianceShopDataBaSendPeopleNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_alliance_shop_poster_operate, "method 'clickShopOperate'");
    shopOperateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShopOperate();
      }
    });
    // The bam record view calls clickBaSendCoupon and the ba record view calls clickBamSendMember,
    // matching the ids in the activity's @OnClick annotations.
    view = Utils.findRequiredView(source, R.id.tv_alliance_shop_data_bam_record, "method 'clickBaSendCoupon'");
    bamRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBaSendCoupon();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_alliance_shop_data_ba_record, "method 'clickBamSendMember'");
    baRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBamSendMember();
      }
    });
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    navigationBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    AllianceShopCouponActivity target = this.target;
    // target is cleared first, so a second unbind fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.tvAllianceShopDataBamSendNum = null;
    target.tvAllianceShopDataBamInviteNum = null;
    target.tvAllianceShopDataBamRateIncome = null;
    target.tvAllianceShopDataBaSendNum = null;
    target.tvAllianceShopDataBaUsedNum = null;
    target.tvAllianceShopDataBaRateIncome = null;
    target.tvAllianceShopDataBaSendPeopleNum = null;

    // Each listener is an inner class that holds target, so removing it stops the view from
    // referencing the activity.
    shopOperateView.setOnClickListener(null);
    shopOperateView = null;
    bamRecordView.setOnClickListener(null);
    bamRecordView = null;
    baRecordView.setOnClickListener(null);
    baRecordView = null;
    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
  }
}
