/*
 * Connects the fragment's annotated fields and click handlers to views inside one inflated root,
 * and undoes that on unbind. The constructor looks up each view by id and stores the typed
 * reference on the fragment. For the four clickable views it also keeps its own reference and
 * attaches a debouncing listener that calls the matching fragment method. unbind sets the
 * fragment's fields to null, detaches those listeners, drops the target and refuses a second call.
 */
package com.brarino.ren.ui.order.detail.buyer;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.uilib.weight.RadiusImageView;

/**
 * OrderDetailBuyerFragment_ViewBinding 实现
 */
public class OrderDetailBuyerFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and unbind uses that as its marker that the bindings are already
   * cleared.
   */
  private OrderDetailBuyerFragment target;

  /**
   * The four view fields exist only so unbind can remove the click listeners attached here.
   */
  private View viewLogisticsState;

  private View viewOperatorSubmit;

  private View viewNavigationBack;

  private View viewNavigationBackHint;

  /**
   * If an id is missing from the layout or has a different view type, the lookup throws at bind
   * time, with the quoted field name in its message, instead of leaving a null field.
   */
  public OrderDetailBuyerFragment_ViewBinding(final OrderDetailBuyerFragment target, View source) {
    this.target = target;

    target.navigationTitle = Utils.findRequiredViewAsType(source, R.id.navigation_title, "field 'navigationTitle'", TextView.class);
    target.tvOrderDetailAddressName = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_address_name, "field 'tvOrderDetailAddressName'", TextView.class);
    target.tvOrderDetailAddressPhone = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_address_phone, "field 'tvOrderDetailAddressPhone'", TextView.class);
    target.tvOrderDetailAddressAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_address_address, "field 'tvOrderDetailAddressAddress'", TextView.class);
    target.clOrderDetailAddressLayout = Utils.findRequiredViewAsType(source, R.id.cl_order_detail_address_layout, "field 'clOrderDetailAddressLayout'", ConstraintLayout.class);
    target.ivOrderDetailShopAvatar = Utils.findRequiredViewAsType(source, R.id.iv_order_detail_shop_avatar, "field 'ivOrderDetailShopAvatar'", RadiusImageView.class);
    target.tvOrderDetailShopName = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_shop_name, "field 'tvOrderDetailShopName'", TextView.class);
    target.ivOrderDetailGoodsImage = Utils.findRequiredViewAsType(source, R.id.iv_order_detail_goods_image, "field 'ivOrderDetailGoodsImage'", RadiusImageView.class);
    target.tvOrderDetailGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_goods_name, "field 'tvOrderDetailGoodsName'", TextView.class);
    target.tvOrderDetailGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_goods_count, "field 'tvOrderDetailGoodsCount'", TextView.class);
    target.tvOrderDetailGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_goods_price, "field 'tvOrderDetailGoodsPrice'", TextView.class);
    target.tvOrderDetailOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_order_id, "field 'tvOrderDetailOrderId'", TextView.class);
    target.tvOrderDetailPayChannel = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_pay_channel, "field 'tvOrderDetailPayChannel'", TextView.class);
    target.tvOrderDetailLogisticsType = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_logistics_type, "field 'tvOrderDetailLogisticsType'", TextView.class);
    target.tvOrderDetailCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_create_time, "field 'tvOrderDetailCreateTime'", TextView.class);
    target.tvOrderDetailSendTime = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_send_time, "field 'tvOrderDetailSendTime'", TextView.class);
    target.tvOrderDetailCompleteTime = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_complete_time, "field 'tvOrderDetailCompleteTime'", TextView.class);
    target.ivOrderDetailPaymentStatus = Utils.findRequiredViewAsType(source, R.id.iv_order_detail_payment_status, "field 'ivOrderDetailPaymentStatus'", ImageView.class);
    target.tvOrderDetailTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_total_price, "field 'tvOrderDetailTotalPrice'", TextView.class);
    // A view that has both a field and a click handler is found once, cast, remembered and given a
    // listener. Its description string names both uses, so an error for a missing id reports
    // either one.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_order_detail_logistics_state, "field 'tvOrderDetailLogisticsState' and method 'clickLogisticsTrack'");
    target.tvOrderDetailLogisticsState = Utils.castView(view, R.id.tv_order_detail_logistics_state, "field 'tvOrderDetailLogisticsState'", TextView.class);
    viewLogisticsState = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted reset runs, so a fast
    // double tap calls clickLogisticsTrack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickLogisticsTrack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_detail_operator_submit, "field 'tvOrderDetailOperatorSubmit' and method 'clickOperatorSubmit'");
    target.tvOrderDetailOperatorSubmit = Utils.castView(view, R.id.tv_order_detail_operator_submit, "field 'tvOrderDetailOperatorSubmit'", TextView.class);
    viewOperatorSubmit = view;
    // The same debouncing keeps a quick double tap from reaching operateOrder twice and opening
    // two confirm dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickOperatorSubmit();
      }
    });
    target.rlOrderDetailBottomOperatorLayout = Utils.findRequiredViewAsType(source, R.id.rl_order_detail_bottom_operator_layout, "field 'rlOrderDetailBottomOperatorLayout'", RelativeLayout.class);
    // The two back controls have no field. They are looked up only to receive onNavigationBack,
    // and each one is kept for unbind.
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    viewNavigationBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.navigation_back_hint, "method 'onNavigationBack'");
    viewNavigationBackHint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before the field is cleared. That makes the null check
    // reject a second unbind with an exception instead of letting it pass silently.
    OrderDetailBuyerFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Setting the fragment's fields to null releases its view references, so any fragment code
    // that runs after unbind sees null.
    target.navigationTitle = null;
    target.tvOrderDetailAddressName = null;
    target.tvOrderDetailAddressPhone = null;
    target.tvOrderDetailAddressAddress = null;
    target.clOrderDetailAddressLayout = null;
    target.ivOrderDetailShopAvatar = null;
    target.tvOrderDetailShopName = null;
    target.ivOrderDetailGoodsImage = null;
    target.tvOrderDetailGoodsName = null;
    target.tvOrderDetailGoodsCount = null;
    target.tvOrderDetailGoodsPrice = null;
    target.tvOrderDetailOrderId = null;
    target.tvOrderDetailPayChannel = null;
    target.tvOrderDetailLogisticsType = null;
    target.tvOrderDetailCreateTime = null;
    target.tvOrderDetailSendTime = null;
    target.tvOrderDetailCompleteTime = null;
    target.ivOrderDetailPaymentStatus = null;
    target.tvOrderDetailTotalPrice = null;
    target.tvOrderDetailLogisticsState = null;
    target.tvOrderDetailOperatorSubmit = null;
    target.rlOrderDetailBottomOperatorLayout = null;

    // Listeners are removed before the view references are dropped, so the detached views stop
    // holding anonymous listeners that point to the fragment.
    viewLogisticsState.setOnClickListener(null);
    viewLogisticsState = null;
    viewOperatorSubmit.setOnClickListener(null);
    viewOperatorSubmit = null;
    viewNavigationBack.setOnClickListener(null);
    viewNavigationBack = null;
    viewNavigationBackHint.setOnClickListener(null);
    viewNavigationBackHint = null;
  }
}
