/*
 * Connects OrderDetailSellerFragment to its inflated layout for ButterKnife. The constructor looks
 * up each required view by id, casts it into the matching fragment field, and attaches debouncing
 * click listeners that call the fragment's handlers. Six views get listeners, and two pairs of
 * them share a handler. Views carrying a listener are also kept in fields here so unbind can
 * detach them. unbind nulls the fragment's view fields and listeners and may run only once per
 * binding.
 */
package com.brarino.ren.ui.order.detail.seller;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.uilib.weight.RadiusImageView;

public class OrderDetailSellerFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private OrderDetailSellerFragment target;

  /**
   * Each of these six fields holds a view that had a click listener attached, so unbind can remove
   * it.
   */
  private View viewLogisticsState;

  private View viewOperatorSubmit;

  private View viewCopyToClipboard;

  private View viewAddressLayout;

  private View viewNavigationBack;

  private View viewNavigationBackHint;

  /**
   * source is the fragment's root view. findRequiredView throws if an id is absent from it, so the
   * layout must contain every id listed here. The description strings appear only in those error
   * messages.
   */
  public OrderDetailSellerFragment_ViewBinding(final OrderDetailSellerFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, or only a listener.
    View view;
    target.navigationTitle = Utils.findRequiredViewAsType(source, R.id.navigation_title, "field 'navigationTitle'", TextView.class);
    target.tvOrderDetailAddressName = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_address_name, "field 'tvOrderDetailAddressName'", TextView.class);
    target.tvOrderDetailAddressPhone = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_address_phone, "field 'tvOrderDetailAddressPhone'", TextView.class);
    target.tvOrderDetailAddressAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_address_address, "field 'tvOrderDetailAddressAddress'", TextView.class);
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
    target.tvOrderDetailComment = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_comment, "field 'tvOrderDetailComment'", TextView.class);
    target.tvOrderDetailTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_total_price, "field 'tvOrderDetailTotalPrice'", TextView.class);
    // Found as a plain View first so the same object both fills the field after casting and
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_order_detail_logistics_state, "field 'tvOrderDetailLogisticsState' and method 'clickLogisticsTrack'");
    target.tvOrderDetailLogisticsState = Utils.castView(view, R.id.tv_order_detail_logistics_state, "field 'tvOrderDetailLogisticsState'", TextView.class);
    viewLogisticsState = view;
    // DebouncingOnClickListener ignores clicks arriving before it re-enables itself on the main
    // thread, so a rapid double tap reaches clickLogisticsTrack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLogisticsTrack();
      }
    });
    // When bindStatus disables this button, Android delivers no clicks to its listener even though
    // one is attached.
    view = Utils.findRequiredView(source, R.id.tv_order_detail_operator_submit, "field 'tvOrderDetailOperatorSubmit' and method 'clickOperatorSubmit'");
    target.tvOrderDetailOperatorSubmit = Utils.castView(view, R.id.tv_order_detail_operator_submit, "field 'tvOrderDetailOperatorSubmit'", TextView.class);
    viewOperatorSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOperatorSubmit();
      }
    });
    // The bottom bar gets no listener; bindStatus only toggles its visibility.
    target.rlOrderDetailBottomOperatorLayout = Utils.findRequiredViewAsType(source, R.id.rl_order_detail_bottom_operator_layout, "field 'rlOrderDetailBottomOperatorLayout'", RelativeLayout.class);
    // The copy button has no field in the fragment; it is found only to attach the listener.
    view = Utils.findRequiredView(source, R.id.tv_order_detail_copy_to_clipboard, "method 'clickOrderAddress'");
    viewCopyToClipboard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOrderAddress();
      }
    });
    // The whole address block calls the same handler as the copy button.
    view = Utils.findRequiredView(source, R.id.cl_order_detail_address_layout, "method 'clickOrderAddress'");
    viewAddressLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOrderAddress();
      }
    });
    // Like the copy pair, the back arrow and the back hint share onNavigationBack.
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    viewNavigationBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigationBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.navigation_back_hint, "method 'onNavigationBack'");
    viewNavigationBackHint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigationBack();
      }
    });
  }

  /**
   * Throws IllegalStateException on a second call. target is nulled first so that check trips on
   * any later call; then each fragment view field is nulled and each listener detached.
   */
  @Override
  public void unbind() {
    OrderDetailSellerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationTitle = null;
    target.tvOrderDetailAddressName = null;
    target.tvOrderDetailAddressPhone = null;
    target.tvOrderDetailAddressAddress = null;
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
    target.tvOrderDetailComment = null;
    target.tvOrderDetailTotalPrice = null;
    target.tvOrderDetailLogisticsState = null;
    target.tvOrderDetailOperatorSubmit = null;
    target.rlOrderDetailBottomOperatorLayout = null;

    // The listeners capture the fragment, so removing them stops these views from holding on to
    // it.
    viewLogisticsState.setOnClickListener(null);
    viewLogisticsState = null;
    viewOperatorSubmit.setOnClickListener(null);
    viewOperatorSubmit = null;
    viewCopyToClipboard.setOnClickListener(null);
    viewCopyToClipboard = null;
    viewAddressLayout.setOnClickListener(null);
    viewAddressLayout = null;
    viewNavigationBack.setOnClickListener(null);
    viewNavigationBack = null;
    viewNavigationBackHint.setOnClickListener(null);
    viewNavigationBackHint = null;
  }
}
