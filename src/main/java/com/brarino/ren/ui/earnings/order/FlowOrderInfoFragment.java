/*
 * Shows one flow order's details and turns its button clicks into presenter calls or page routes.
 * The host activity must implement FlowOrderInfoActivityOperate, which onAttach checks, and the
 * presenter must be set through setPresenter before onInitialized calls loadData. The presenter
 * answers through the FlowOrderInfoView methods. showOrderInfo stores the order in orderInfo and
 * fills every bound view, and the click handlers read that stored order, doing nothing until it
 * arrives. onDestroyView unbinds the views, notifies the presenter and hides any loading dialog.
 */
package com.brarino.ren.ui.earnings.order;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aldetor.common.util.DeviceUtils;
import com.aldetor.common.util.Logger;
import com.aldetor.common.util.ToastUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.flow.StoreOrderInfoOrderGoods;
import com.brarino.ren.data.bean.shop.order.StoreOrderInfo;
import com.brarino.ren.image.ImageLoadUtils;
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.uilib.dialog.AlterTextDialog;
import com.gardevex.uilib.dialog.LoadingDialog;
import com.gardevex.uilib.dialog.NoticeDialog;
import com.gardevex.uilib.dialog.SelectionDialog;
import com.gardevex.uilib.weight.RadiusImageView;

/**
 * @describe 流转单详情-详情模块
 */
public class FlowOrderInfoFragment extends BaseFragment implements FlowOrderInfoView {

    /**
     * Takes no arguments; the order arrives later from the presenter through showOrderInfo.
     */
    public static FlowOrderInfoFragment newInstance() {
        return new FlowOrderInfoFragment();
    }

    // 售后结果状态
    @BindView(R.id.tv_flow_order_detail_after_state)
    TextView tvFlowOrderDetailAfterState;
    @BindView(R.id.tv_flow_order_detail_order_state)
    TextView tvFlowOrderDetailOrderState;

    // 订单产品信息布局
    @BindView(R.id.iv_flow_order_info_goods_pic)
    RadiusImageView ivFlowOrderInfoGoodsPic;
    @BindView(R.id.tv_flow_order_info_goods_name)
    TextView tvFlowOrderInfoGoodsName;
    @BindView(R.id.tv_flow_order_info_goods_count)
    TextView tvFlowOrderInfoGoodsCount;
    @BindView(R.id.tv_flow_order_info_goods_price)
    TextView tvFlowOrderInfoGoodsPrice;
    // 支付信息布局
    @BindView(R.id.tv_flow_order_info_amount_total)
    TextView tvFlowOrderInfoAmountTotal;
    @BindView(R.id.tv_flow_order_info_logistics_fee)
    TextView tvFlowOrderInfoLogisticsFee;
    @BindView(R.id.tv_flow_order_info_discount_amount)
    TextView tvFlowOrderInfoDiscountAmount;
    @BindView(R.id.tv_flow_order_info_pay_amount)
    TextView tvFlowOrderInfoPayAmount;
    // 流转单信息布局
    @BindView(R.id.tv_flow_order_info_logistics_type)
    TextView tvFlowOrderInfoLogisticsType;
    @BindView(R.id.tv_flow_order_info_receive_name)
    TextView tvFlowOrderInfoReceiveName;
    // 物流追踪
    @BindView(R.id.tv_flow_order_info_logistics_track)
    TextView tvFlowOrderInfoLogisticsTrack;
    @BindView(R.id.tv_flow_order_info_receive_mobile)
    TextView tvFlowOrderInfoReceiveMobile;
    @BindView(R.id.tv_flow_order_info_receive_address)
    TextView tvFlowOrderInfoReceiveAddress;
    @BindView(R.id.cl_flow_order_receive_info_layout)
    ConstraintLayout clFlowOrderReceiveInfoLayout;
    // 买家信息布局
    @BindView(R.id.tv_flow_order_info_order_member_name)
    TextView tvFlowOrderInfoOrderMemberName;
    @BindView(R.id.tv_flow_order_info_order_time)
    TextView tvFlowOrderInfoOrderTime;
    @BindView(R.id.tv_flow_order_info_pay_channel)
    TextView tvFlowOrderInfoPayChannel;
    @BindView(R.id.tv_flow_order_info_order_channel)
    TextView tvFlowOrderInfoOrderChannel;
    // 订单编号布局
    @BindView(R.id.tv_flow_order_info_order_no)
    TextView tvFlowOrderInfoOrderNo;
    @BindView(R.id.tv_flow_order_info_invite_name)
    TextView tvFlowOrderInfoInviteName;
    @BindView(R.id.tv_flow_order_info_rate_amount)
    TextView tvFlowOrderInfoRateAmount;

    // 订单操作按钮
    @BindView(R.id.tv_flow_order_info_operate)
    Button tvFlowOrderInfoOperate;
    // 自提导航布局
    @BindView(R.id.ll_flow_order_info_self_help_navigation_layout)
    LinearLayout llFlowOrderInfoSelfHelpNavigationLayout;
    // 订单产品信息栏
    @BindView(R.id.cl_flow_order_goods_info_layout)
    ConstraintLayout clFlowOrderGoodsInfoLayout;

    /**
     * Set in onCreateView and used once in onDestroyView to clear the bound views and their click
     * listeners.
     */
    Unbinder unbinder;

    /**
     * Supplied through setPresenter; onInitialized, onStart and onDestroyView call it without a
     * null check, so it must be set before any of them runs.
     */
    private FlowOrderInfoPresenter presenter;
    /**
     * The host activity, set in onAttach; showOrderInfo calls it on every order to enable or
     * disable after-sale actions.
     */
    private FlowOrderInfoActivityOperate operateListener;
    /**
     * Created lazily by showLoading and reused afterwards; stays null if loading was never shown.
     */
    private LoadingDialog loadingDialog;
    /**
     * The last order passed to showOrderInfo; null until then, and each click handler returns
     * early while it is null.
     */
    private StoreOrderInfo orderInfo;

    @Override
    public void setPresenter(FlowOrderInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showConfirmDialog(String title, String message) {
        // Builds a non-cancelable notice with a single confirm button that has no listener of its
        // own.
        NoticeDialog.Builder dialogBuilder = new NoticeDialog.Builder(hostActivity);
        dialogBuilder.setTitle(title);
        dialogBuilder.setMessage(message);
        dialogBuilder.setCancelable(false);
        dialogBuilder.setPositive("确定", null);
        dialogBuilder.create().show();
    }

    @Override
    public void showRefundDialog() {
        // Reads orderInfo without a null check, so it relies on showOrderInfo having run; the
        // refund shown is the order's total amount, not the product subtotal.
        String msg = "退款金额 " + orderInfo.getOrderAmountTotal() + "，点击确认后退回到原支付账户。";
        SelectionDialog.Builder dialogBuilder = new SelectionDialog.Builder(hostActivity);
        dialogBuilder.setTitle("订单退款");
        dialogBuilder.setMessage(msg);
        dialogBuilder.setCancelable(false);
        dialogBuilder.setNegative("取消", null);
        // The dialog is dismissed before the presenter is asked to refund, so the refund starts
        // only on confirm; cancel does nothing else.
        dialogBuilder.setPositive("确认", (dialog, which) -> {
            dialog.dismiss();
            presenter.confirmRefund();
        });
        dialogBuilder.create().show();
    }

    @Override
    public void onInitialized(Bundle savedInstanceState) {
        super.onInitialized(savedInstanceState);
        // Starts loading once the base class has initialized; the result comes back through
        // showOrderInfo.
        presenter.loadData();
    }

    @Override
    public void hideLoading() {
        // Null-safe, so it can be called before showLoading has ever created the dialog.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        // One dialog is kept for the fragment's life, and the isShowing check below keeps repeated
        // calls from showing it twice.
        if (loadingDialog == null) {
            LoadingDialog.Builder builder = new LoadingDialog.Builder(hostActivity);
            loadingDialog = builder.create();
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @OnClick(R.id.tv_flow_order_info_order_no_copy)
    public void clickFlowOrderNoCopy() {
        // Ignored until an order has been shown.
        if (orderInfo == null) {
            return;
        }
        // Only the order number is copied, without the "订单编号：" prefix shown in this view.
        String text = String.valueOf(orderInfo.getOrderNo());
        DeviceUtils.copyToClipboard(hostActivity, text);
        ToastUtils.showToast("复制成功");
    }

    // 确认核销或去发货操作
    @OnClick(R.id.tv_flow_order_info_operate)
    public void clickFlowOrderOperate() {
        if (orderInfo == null) {
            return;
        }
        // Self-pickup orders are verified here through the presenter; any other order opens the
        // shipping page with this order's id.
        if (orderInfo.isSelfHelp()) {
            presenter.confirmSelfHelpPickup();
        } else {
            ARouter.getInstance()
                    .build("/flow/order/logistics")
                    .withString("extra_flow_order_id", orderInfo.getId())
                    .navigation();
        }
    }

    // 扫码核销码
    @OnClick(R.id.btn_flow_order_info_qr_scan)
    public void clickFlowScanQR() {
        if (orderInfo == null) {
            return;
        }
        // Only needs an order to be loaded; no order data is passed to the scan page.
        ARouter.getInstance().build("/check_sales/scan/code").navigation();
    }

    // 手动核销码
    @OnClick(R.id.btn_flow_order_info_verification_code)
    public void clickFlowVerificationCode() {
        if (orderInfo == null) {
            return;
        }
        AlterTextDialog.Builder builder = new AlterTextDialog.Builder(hostActivity);
        builder.setTitle("验证核销码");
        // Allows digits only; on confirm the dialog closes first, then the entered code goes to
        // presenter.verifyCode.
        builder.setInputType(InputType.TYPE_CLASS_NUMBER);
        builder.setCancelable(false);
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("确定", (dialog, code) -> {
            dialog.dismiss();
            presenter.verifyCode(code);
        });
        builder.create().show();
    }

    // 物流追踪
    @OnClick(R.id.tv_flow_order_info_logistics_track)
    public void clickLogisticsTrack() {
        // Taps do nothing until logistics have been added, which is the case showOrderInfo labels
        // '查看物流'.
        if (orderInfo == null || !orderInfo.isAddedLogistics()) {
            return;
        }
        // Passes the order id together with the shipment number and carrier code.
        ARouter.getInstance()
                .build("/flow/order/logistics/track")
                .withString("extra_flow_order_id", orderInfo.getId())
                .withString("extra_logistics_no", orderInfo.getPostSn())
                .withString("extra_logistics_com", orderInfo.getPostCode())
                .navigation();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast when the host does not implement the interface, because showOrderInfo calls
        // operateListener with no null check.
        if (context instanceof FlowOrderInfoActivityOperate) {
            operateListener = ((FlowOrderInfoActivityOperate) context);
        } else {
            throw new IllegalStateException("Activity must implement FlowOrderInfoActivityOperate.");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.flow_order_info_fragment, container, false);
        // Fills the annotated fields and wires the click handlers on the inflated layout; the
        // returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unbinding nulls every bound view field, so showOrderInfo must not run after this point.
        unbinder.unbind();
        presenter.onViewDestroy();
        // The cancelled request never hides its loading dialog, so it is hidden here.
        hideLoading();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Forwards the start event to the presenter after the base class has handled it.
        presenter.onViewStart();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showOrderInfo(StoreOrderInfo orderInfo, boolean canVerify) {
        Logger.error("订单编号：" + orderInfo.getOrderNo());
        // Stored before anything else so the click handlers and showRefundDialog can read it.
        this.orderInfo = orderInfo;

        // Only orders waiting to ship can get an action button. Example: waiting to ship,
        // self-pickup and canVerify false give a hidden button, a visible navigation layout and
        // the label '到店自取订单'.
        if (orderInfo.isWaitSend()) {
            if (orderInfo.isSelfHelp()) {
                // canVerify chooses between verifying here with '确认核销' and showing the navigation
                // layout instead.
                if (canVerify) {
                    tvFlowOrderInfoOperate.setText("确认核销");
                    tvFlowOrderInfoOperate.setVisibility(View.VISIBLE);
                    llFlowOrderInfoSelfHelpNavigationLayout.setVisibility(View.GONE);
                } else {
                    tvFlowOrderInfoOperate.setVisibility(View.GONE);
                    llFlowOrderInfoSelfHelpNavigationLayout.setVisibility(View.VISIBLE);
                }
                tvFlowOrderInfoLogisticsTrack.setText("到店自取订单");
            } else {
                tvFlowOrderInfoOperate.setText("去发货");
                tvFlowOrderInfoOperate.setVisibility(View.VISIBLE);
                llFlowOrderInfoSelfHelpNavigationLayout.setVisibility(View.GONE);
                // The label tells whether a shipment exists; clickLogisticsTrack ignores taps when
                // it does not.
                if (orderInfo.isAddedLogistics()) {
                    tvFlowOrderInfoLogisticsTrack.setText("查看物流");
                } else {
                    tvFlowOrderInfoLogisticsTrack.setText("订单待发货");
                }
            }
        } else {
            // For any other status the label depends only on whether logistics were added, and
            // both action views are hidden.
            if (this.orderInfo.isAddedLogistics()) {
                tvFlowOrderInfoLogisticsTrack.setText("查看物流");
            } else {
                tvFlowOrderInfoLogisticsTrack.setText("到店自取订单");
            }

            tvFlowOrderInfoOperate.setVisibility(View.GONE);
            llFlowOrderInfoSelfHelpNavigationLayout.setVisibility(View.GONE);
        }

        tvFlowOrderDetailOrderState.setText(orderInfo.getOrderStatusMsg());
        // An order with after-sale activity disables the host's after-sale action and shows its
        // after-sale status. Otherwise after-sale is enabled unless the order still awaits
        // payment.
        if (orderInfo.hasAfterSaleBehaviour()) {
            operateListener.setAfterSaleEnabled(false);
            tvFlowOrderDetailAfterState.setVisibility(View.VISIBLE);
            tvFlowOrderDetailAfterState.setText(orderInfo.getAfterStatusMsg());
        } else {
            operateListener.setAfterSaleEnabled(!orderInfo.isWaitPay());
        }

        // Runs after the status branch, so it can hide a navigation layout that the branch has
        // just shown.
        if (orderInfo.isNotSuitableLogistics()) {
            llFlowOrderInfoSelfHelpNavigationLayout.setVisibility(View.GONE);
        }

        // 支付信息布局
        tvFlowOrderInfoLogisticsType.setText(orderInfo.getLogisticsTypeMsg());
        // Amounts are shown exactly as the getters return them, prefixed only with the yuan sign.
        tvFlowOrderInfoAmountTotal.setText("￥" + orderInfo.getProductAmountTotal());
        tvFlowOrderInfoLogisticsFee.setText("￥" + orderInfo.getLogisticsFee());
        tvFlowOrderInfoDiscountAmount.setText("￥" + orderInfo.getDiscountAmount());
        tvFlowOrderInfoPayAmount.setText("￥" + orderInfo.getOrderAmountTotal());
        // 流转单信息布局
        tvFlowOrderInfoOrderMemberName.setText("买家昵称：" + orderInfo.getMemberName());
        tvFlowOrderInfoOrderTime.setText("下单时间：" + orderInfo.getCreatedAt());
        tvFlowOrderInfoOrderNo.setText("订单编号：" + orderInfo.getOrderNo());
        tvFlowOrderInfoOrderChannel.setText("订单类型：" + orderInfo.getOrderTypeMsg());
        tvFlowOrderInfoPayChannel.setText("支付方式：" + orderInfo.getPayChannelMsg());
        tvFlowOrderInfoReceiveName.setText(orderInfo.getReceiveName());
        tvFlowOrderInfoReceiveMobile.setText(orderInfo.getReceivePhone());
        tvFlowOrderInfoReceiveAddress.setText(orderInfo.getReceiveAddress());
        // The receiver block is shown or hidden on every call, so it follows the current order.
        if (orderInfo.isReceiveEmpty()) {
            clFlowOrderReceiveInfoLayout.setVisibility(View.GONE);
        } else {
            clFlowOrderReceiveInfoLayout.setVisibility(View.VISIBLE);
        }
        tvFlowOrderInfoInviteName.setText(orderInfo.getPromoterName());
        tvFlowOrderInfoRateAmount.setText(orderInfo.getPromoterMoney());
        // 产品布局
        StoreOrderInfoOrderGoods singleOrderGoods = orderInfo.getSingleOrderGoods();
        // Only a single goods entry is displayed; when there is none the whole goods block is
        // hidden.
        if (singleOrderGoods != null) {
            ImageLoadUtils.loadWithPlaceholder(getContext(), singleOrderGoods.getPicPath(), ivFlowOrderInfoGoodsPic);
            tvFlowOrderInfoGoodsName.setText(singleOrderGoods.getTitle());
            tvFlowOrderInfoGoodsCount.setText(singleOrderGoods.getBuyNum() + "件");
            tvFlowOrderInfoGoodsPrice.setText("￥" + singleOrderGoods.getPrice());
        } else {
            clFlowOrderGoodsInfoLayout.setVisibility(View.GONE);
        }
    }
}
