/*
 * Binds FlowOrderInfoFragment to its inflated layout for ButterKnife. The constructor looks up
 * each view by id, assigns it to the fragment's field and attaches click listeners that call the
 * fragment's handler methods. Views that carry a listener are also kept in private fields here, so
 * unbind can detach those listeners. The fragment gets this object from ButterKnife.bind in
 * onCreateView and calls unbind in onDestroyView, after which every bound field on the fragment is
 * null. The binding can be cleared only once.
 */
package com.brarino.ren.ui.earnings.order;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.uilib.weight.RadiusImageView;

public class FlowOrderInfoFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null target marks the binding as already cleared.
   */
  private FlowOrderInfoFragment target;

  /**
   * Each clickable view is remembered so unbind can remove its listener; viewVerificationCode is
   * declared after the constructor but is set the same way.
   */
  private View viewLogisticsTrack;

  private View viewOperate;

  private View viewOrderNoCopy;

  private View viewQrScan;

  /**
   * Each lookup throws with its description string when the id is missing from the layout or the
   * view has the wrong type, so the layout must contain every one of these ids.
   */
  public FlowOrderInfoFragment_ViewBinding(final FlowOrderInfoFragment target, View source) {
    this.target = target;

    // A scratch variable reused for each clickable view before it is stored in its own field.
    View view;
    target.tvFlowOrderDetailAfterState = Utils.findRequiredViewAsType(source, R.id.tv_flow_order_detail_after_state, "field 'tvFlowOrderDetailAfterState'", TextView.class);
    target.tvFlowOrderDetailOrderState = Utils.findRequiredViewAsType(source, R.id.tv_flow_order_detail_order_state, "field 'tvFlowOrderDetailOrderState'", TextView.class);
    target.ivFlowOrderInfoGoodsPic = Utils.findRequiredViewAsType(source, R.id.iv_flow_order_info_goods_pic, "field 'ivFlowOrderInfoGoodsPic'", RadiusImageView.class);
    target.tvFlowOrderInfoGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_flow_order_info_goods_name, "field 'tvFlowOrderInfoGoodsName'", TextView.class);
    target.tvFlowOrderInfoGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_flow_order_info_goods_count, "field 'tvFlowOrderInfoGoodsCount'", TextView.class);
    target.tvFlowOrderInfoGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_flow_order_info_goods_price, "field 'tvFlowOrderInfoGoodsPrice'", TextView.class);
    target.tvFlowOrderInfoAmountTotal = Utils.findRequiredViewAsType(source, R.id.tv_flow_order_info_amount_total, "field 'tvFlowOrderInfoAmountTotal'", TextView.class);
    target.tvFlowOrderInfoLogisticsFee = Utils.findRequiredViewAsType(source, R.id.tv_flow_order_info_logistics_fee, "field 'tvFlowOrderInfoLogisticsFee'", TextView.class);
    target.tvFlowOrderInfoDiscountAmount = Utils.findRequiredViewAsType(source, R.id.tv_flow_order_info_discount_amount, "field 'tvFlowOrderInfoDiscountAmount'", TextView.class);
    target.tvFlowOrderInfoPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_flow_order_info_pay_amount, "field 'tvFlowOrderInfoPayAmount'", TextView.class);
    target.tvFlowOrderInfoLogisticsType = Utils.findRequiredViewAsType(source, R.id.tv_flow_order_info_logistics_type, "field 'tvFlowOrderInfoLogisticsType'", TextView.class);
    target.tvFlowOrderInfoReceiveName = Utils.findRequiredViewAsType(source, R.id.tv_flow_order_info_receive_name, "field 'tvFlowOrderInfoReceiveName'", TextView.class);
    // Looked up as a plain View first so the same object can be cast for the field, kept for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_flow_order_info_logistics_track, "field 'tvFlowOrderInfoLogisticsTrack' and method 'clickLogisticsTrack'");
    target.tvFlowOrderInfoLogisticsTrack = Utils.castView(view, R.id.tv_flow_order_info_logistics_track, "field 'tvFlowOrderInfoLogisticsTrack'", TextView.class);
    viewLogisticsTrack = view;
    // ButterKnife's debouncing listener suppresses rapid repeated clicks, so a quick double tap
    // does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLogisticsTrack();
      }
    });
    target.tvFlowOrderInfoReceiveMobile = Utils.findRequiredViewAsType(source, R.id.tv_flow_order_info_receive_mobile, "field 'tvFlowOrderInfoReceiveMobile'", TextView.class);
    target.tvFlowOrderInfoReceiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_flow_order_info_receive_address, "field 'tvFlowOrderInfoReceiveAddress'", TextView.class);
    target.clFlowOrderReceiveInfoLayout = Utils.findRequiredViewAsType(source, R.id.cl_flow_order_receive_info_layout, "field 'clFlowOrderReceiveInfoLayout'", ConstraintLayout.class);
    target.tvFlowOrderInfoOrderMemberName = Utils.findRequiredViewAsType(source, R.id.tv_flow_order_info_order_member_name, "field 'tvFlowOrderInfoOrderMemberName'", TextView.class);
    target.tvFlowOrderInfoOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_flow_order_info_order_time, "field 'tvFlowOrderInfoOrderTime'", TextView.class);
    target.tvFlowOrderInfoPayChannel = Utils.findRequiredViewAsType(source, R.id.tv_flow_order_info_pay_channel, "field 'tvFlowOrderInfoPayChannel'", TextView.class);
    target.tvFlowOrderInfoOrderChannel = Utils.findRequiredViewAsType(source, R.id.tv_flow_order_info_order_channel, "field 'tvFlowOrderInfoOrderChannel'", TextView.class);
    target.tvFlowOrderInfoOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_flow_order_info_order_no, "field 'tvFlowOrderInfoOrderNo'", TextView.class);
    target.tvFlowOrderInfoInviteName = Utils.findRequiredViewAsType(source, R.id.tv_flow_order_info_invite_name, "field 'tvFlowOrderInfoInviteName'", TextView.class);
    target.tvFlowOrderInfoRateAmount = Utils.findRequiredViewAsType(source, R.id.tv_flow_order_info_rate_amount, "field 'tvFlowOrderInfoRateAmount'", TextView.class);
    // The operate button, like the tracking text, is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.tv_flow_order_info_operate, "field 'tvFlowOrderInfoOperate' and method 'clickFlowOrderOperate'");
    target.tvFlowOrderInfoOperate = Utils.castView(view, R.id.tv_flow_order_info_operate, "field 'tvFlowOrderInfoOperate'", Button.class);
    viewOperate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFlowOrderOperate();
      }
    });
    target.llFlowOrderInfoSelfHelpNavigationLayout = Utils.findRequiredViewAsType(source, R.id.ll_flow_order_info_self_help_navigation_layout, "field 'llFlowOrderInfoSelfHelpNavigationLayout'", LinearLayout.class);
    target.clFlowOrderGoodsInfoLayout = Utils.findRequiredViewAsType(source, R.id.cl_flow_order_goods_info_layout, "field 'clFlowOrderGoodsInfoLayout'", ConstraintLayout.class);
    // The copy, scan and manual-code views have click handlers but no fragment field, so only
    // their listeners are wired.
    view = Utils.findRequiredView(source, R.id.tv_flow_order_info_order_no_copy, "method 'clickFlowOrderNoCopy'");
    viewOrderNoCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFlowOrderNoCopy();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_flow_order_info_qr_scan, "method 'clickFlowScanQR'");
    viewQrScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFlowScanQR();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_flow_order_info_verification_code, "method 'clickFlowVerificationCode'");
    viewVerificationCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFlowVerificationCode();
      }
    });
  }

  /**
   * Declared after the constructor but assigned in it like the other listener views.
   */
  private View viewVerificationCode;

  @Override
  public void unbind() {
    FlowOrderInfoFragment target = this.target;
    // A second call fails here because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound field so the fragment stops referencing the destroyed views.
    target.tvFlowOrderDetailAfterState = null;
    target.tvFlowOrderDetailOrderState = null;
    target.ivFlowOrderInfoGoodsPic = null;
    target.tvFlowOrderInfoGoodsName = null;
    target.tvFlowOrderInfoGoodsCount = null;
    target.tvFlowOrderInfoGoodsPrice = null;
    target.tvFlowOrderInfoAmountTotal = null;
    target.tvFlowOrderInfoLogisticsFee = null;
    target.tvFlowOrderInfoDiscountAmount = null;
    target.tvFlowOrderInfoPayAmount = null;
    target.tvFlowOrderInfoLogisticsType = null;
    target.tvFlowOrderInfoReceiveName = null;
    target.tvFlowOrderInfoLogisticsTrack = null;
    target.tvFlowOrderInfoReceiveMobile = null;
    target.tvFlowOrderInfoReceiveAddress = null;
    target.clFlowOrderReceiveInfoLayout = null;
    target.tvFlowOrderInfoOrderMemberName = null;
    target.tvFlowOrderInfoOrderTime = null;
    target.tvFlowOrderInfoPayChannel = null;
    target.tvFlowOrderInfoOrderChannel = null;
    target.tvFlowOrderInfoOrderNo = null;
    target.tvFlowOrderInfoInviteName = null;
    target.tvFlowOrderInfoRateAmount = null;
    target.tvFlowOrderInfoOperate = null;
    target.llFlowOrderInfoSelfHelpNavigationLayout = null;
    target.clFlowOrderGoodsInfoLayout = null;

    // Removes each listener so the views no longer call into the fragment, then drops the
    // reference to the view.
    viewLogisticsTrack.setOnClickListener(null);
    viewLogisticsTrack = null;
    viewOperate.setOnClickListener(null);
    viewOperate = null;
    viewOrderNoCopy.setOnClickListener(null);
    viewOrderNoCopy = null;
    viewQrScan.setOnClickListener(null);
    viewQrScan = null;
    viewVerificationCode.setOnClickListener(null);
    viewVerificationCode = null;
  }
}
