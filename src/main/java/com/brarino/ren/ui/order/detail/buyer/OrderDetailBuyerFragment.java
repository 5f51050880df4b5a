/*
 * Renders one order for the buyer and forwards taps to its presenter. The presenter pushes loaded
 * data through showOrderDetail, which fills the address, goods, order info and status sections in
 * turn. Confirming receipt runs clickOperatorSubmit, then operateOrder, showConfirmReceiptDialog,
 * confirmReceipt and finally showOrderCompleted, which refreshes only the status section. The
 * presenter must be set before onStart and onLazyLoad, because both call it without a null check.
 * The bound views are only valid between onCreateView and onDestroyView.
 */
package com.brarino.ren.ui.order.detail.buyer;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aldetor.common.util.DateUtils;
import com.aldetor.common.util.StringUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.ShopOrderInfo;
import com.brarino.ren.data.event.OrderCompleteEvent;
import com.brarino.ren.image.ImageLoadUtils;
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.uilib.dialog.LoadingDialog;
import com.gardevex.uilib.weight.RadiusImageView;

import org.greenrobot.eventbus.EventBus;

public class OrderDetailBuyerFragment extends BaseFragment implements OrderDetailBuyerView {
    /**
     * Released in onDestroyView. Calling unbind a second time would throw.
     */
    private Unbinder       unbinder;
    /**
     * Built on the first showLoading and reused after that. It is null until then, which
     * hideLoading checks for.
     */
    private LoadingDialog  loadingDialog;
    @BindView(R.id.navigation_title)
    TextView               navigationTitle;
    @BindView(R.id.tv_order_detail_address_name)
    TextView               tvOrderDetailAddressName;
    @BindView(R.id.tv_order_detail_address_phone)
    TextView               tvOrderDetailAddressPhone;
    @BindView(R.id.tv_order_detail_address_address)
    TextView               tvOrderDetailAddressAddress;
    @BindView(R.id.cl_order_detail_address_layout)
    ConstraintLayout       clOrderDetailAddressLayout;
    @BindView(R.id.iv_order_detail_shop_avatar)
    RadiusImageView        ivOrderDetailShopAvatar;
    @BindView(R.id.tv_order_detail_shop_name)
    TextView               tvOrderDetailShopName;
    @BindView(R.id.iv_order_detail_goods_image)
    RadiusImageView        ivOrderDetailGoodsImage;
    @BindView(R.id.tv_order_detail_goods_name)
    TextView               tvOrderDetailGoodsName;
    @BindView(R.id.tv_order_detail_goods_count)
    TextView               tvOrderDetailGoodsCount;
    @BindView(R.id.tv_order_detail_goods_price)
    TextView               tvOrderDetailGoodsPrice;
    @BindView(R.id.tv_order_detail_order_id)
    TextView               tvOrderDetailOrderId;
    @BindView(R.id.tv_order_detail_pay_channel)
    TextView               tvOrderDetailPayChannel;
    @BindView(R.id.tv_order_detail_logistics_type)
    TextView               tvOrderDetailLogisticsType;
    @BindView(R.id.tv_order_detail_create_time)
    TextView               tvOrderDetailCreateTime;
    @BindView(R.id.tv_order_detail_send_time)
    TextView               tvOrderDetailSendTime;
    @BindView(R.id.tv_order_detail_complete_time)
    TextView               tvOrderDetailCompleteTime;
    @BindView(R.id.iv_order_detail_payment_status)
    ImageView              ivOrderDetailPaymentStatus;
    @BindView(R.id.tv_order_detail_total_price)
    TextView               tvOrderDetailTotalPrice;
    @BindView(R.id.tv_order_detail_logistics_state)
    TextView               tvOrderDetailLogisticsState;
    @BindView(R.id.tv_order_detail_operator_submit)
    TextView               tvOrderDetailOperatorSubmit;
    @BindView(R.id.rl_order_detail_bottom_operator_layout)
    RelativeLayout         rlOrderDetailBottomOperatorLayout;
    /**
     * Set once by the presenter's constructor through setPresenter and never cleared here.
     */
    private OrderDetailBuyerPresenter       presenter;

    public static OrderDetailBuyerFragment newInstance() {
        return new OrderDetailBuyerFragment();
    }

    /**
     * Puts the icon to the left of the title text. setCompoundDrawables needs bounds that are
     * already set, so the bounds use the drawable's minimum size. A failed lookup leaves the
     * previous icon in place.
     */
    private void setNavigationIcon(int iconRes) {
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), iconRes, hostActivity.getTheme());
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            navigationTitle.setCompoundDrawables(drawable, null, null, null);
        }
    }

    @SuppressLint("SetTextI18n")
    private void bindAddress(ShopOrderInfo shopOrderInfo) {
        String receiverName = shopOrderInfo.getReceiverName();
        if (TextUtils.isEmpty(receiverName)) {
            clOrderDetailAddressLayout.setVisibility(View.GONE);
        } else {
            clOrderDetailAddressLayout.setVisibility(View.VISIBLE);
            tvOrderDetailAddressName.setText(receiverName);
            tvOrderDetailAddressPhone.setText(shopOrderInfo.getReceiverPhone());
            tvOrderDetailAddressAddress.setText("地址: " + shopOrderInfo.getReceiverAddress());
        }
    }

    @SuppressLint("SetTextI18n")
    private void bindGoods(ShopOrderInfo shopOrderInfo) {
        tvOrderDetailShopName.setText(shopOrderInfo.getShopName());
        tvOrderDetailGoodsName.setText(shopOrderInfo.getGoodsName());
        // For example, an amount of 3 shows "数量: x3".
        tvOrderDetailGoodsCount.setText("数量: x" + shopOrderInfo.getAmount());
        tvOrderDetailGoodsPrice.setText("单价: " + DateUtils.formatMoneyString(shopOrderInfo.getPrice()));
        tvOrderDetailTotalPrice.setText(DateUtils.formatMoneyString(shopOrderInfo.getTotal()));
        ImageLoadUtils.loadShopLogo(hostActivity, shopOrderInfo.getShopLogo(), ivOrderDetailShopAvatar);
        // A goods id equal to the string "-1" shows a bundled image instead of a downloaded
        // picture. Comparing from the constant side means a null id simply falls through to
        // loading.
        if ("-1".equals(shopOrderInfo.getGoodsId())) {
            ivOrderDetailGoodsImage.setImageResource(R.drawable.img_order_secured);
        } else {
            // Goods pictures go through the same shop logo loader as the avatar.
            ImageLoadUtils.loadShopLogo(hostActivity, shopOrderInfo.getGoodsPic(), ivOrderDetailGoodsImage);
        }
    }

    @SuppressLint("SetTextI18n")
    private void bindOrderInfo(ShopOrderInfo shopOrderInfo) {
        tvOrderDetailOrderId.setText("订单编号: " + shopOrderInfo.getOrderId());
        // The payment channel is fixed text and is not read from the order.
        tvOrderDetailPayChannel.setText("支付方式: BOSS卖支付");
        tvOrderDetailLogisticsType.setText("配送方式: " + shopOrderInfo.getLogisticsMsg());
        tvOrderDetailCreateTime.setText("创建时间: " + DateUtils.formatTimestampString(shopOrderInfo.getCreateTime()));
        // The send and completion rows only appear when their timestamps are non-empty. Both
        // branches set visibility, so a later rebind can hide a row again.
        if (TextUtils.isEmpty(shopOrderInfo.getSellConfirmTime())) {
            tvOrderDetailSendTime.setVisibility(View.GONE);
        } else {
            tvOrderDetailSendTime.setVisibility(View.VISIBLE);
            tvOrderDetailSendTime.setText("发货时间: " + DateUtils.formatTimestampString(shopOrderInfo.getSellConfirmTime()));
        }
        if (TextUtils.isEmpty(shopOrderInfo.getBuyerConfirmTime())) {
            tvOrderDetailCompleteTime.setVisibility(View.GONE);
        } else {
            tvOrderDetailCompleteTime.setVisibility(View.VISIBLE);
            tvOrderDetailCompleteTime.setText("成交时间: " + DateUtils.formatTimestampString(shopOrderInfo.getBuyerConfirmTime()));
        }
    }

    /**
     * @param shopOrderInfo 订单详情bean
     */
    private void bindStatus(ShopOrderInfo shopOrderInfo) {
        // The title text is set for every status, but the other views only change for status 1, -1
        // or 5. Any other value leaves the bottom bar, payment icon and navigation icon as an
        // earlier bind left them.
        navigationTitle.setText(shopOrderInfo.getStatusAndNewStatusMsg());
        if (1 == shopOrderInfo.getStatus()) {
            rlOrderDetailBottomOperatorLayout.setVisibility(View.VISIBLE);
            ivOrderDetailPaymentStatus.setImageResource(R.drawable.ic_exchange_success);
            // Inside status 1, only new status 2 enables the button, with a blue background. New
            // statuses 1, 4 and 5 show a disabled gray button, and any other value leaves the
            // button unchanged.
            switch (shopOrderInfo.getNewStatus()) {
                case 1:
                    setNavigationIcon(R.drawable.ic_order_detail_navigation_wait_badge);
                    tvOrderDetailOperatorSubmit.setEnabled(false);
                    tvOrderDetailOperatorSubmit.setText("确认发货");
                    tvOrderDetailOperatorSubmit.setBackgroundResource(R.drawable.card_gray_radius_15_background);
                    break;
                case 2:
                    setNavigationIcon(R.drawable.ic_order_detail_navigation_wait_badge);
                    tvOrderDetailOperatorSubmit.setEnabled(true);
                    tvOrderDetailOperatorSubmit.setText("确认收货");
                    tvOrderDetailOperatorSubmit.setBackgroundResource(R.drawable.card_blue_radius_15_background);
                    break;
                case 4:
                    setNavigationIcon(R.drawable.ic_order_detail_navigation_complete);
                    tvOrderDetailOperatorSubmit.setEnabled(false);
                    tvOrderDetailOperatorSubmit.setText("待评价");
                    tvOrderDetailOperatorSubmit.setBackgroundResource(R.drawable.card_gray_radius_15_background);
                    break;
                case 5:
                    setNavigationIcon(R.drawable.ic_order_detail_navigation_complete);
                    tvOrderDetailOperatorSubmit.setEnabled(false);
                    tvOrderDetailOperatorSubmit.setText("交易成功");
                    tvOrderDetailOperatorSubmit.setBackgroundResource(R.drawable.card_gray_radius_15_background);
                default:
                    break;
            }
        } else if (-1 == shopOrderInfo.getStatus()) {
            rlOrderDetailBottomOperatorLayout.setVisibility(View.GONE);
            ivOrderDetailPaymentStatus.setImageResource(R.drawable.ic_exchange_refund);
            setNavigationIcon(R.drawable.ic_order_detail_navigation_complete);
        } else if (5 == shopOrderInfo.getStatus()) {
            rlOrderDetailBottomOperatorLayout.setVisibility(View.GONE);
            ivOrderDetailPaymentStatus.setImageResource(R.drawable.ic_exchange_error);
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showOrderDetail(ShopOrderInfo shopOrderInfo) {
        bindAddress(shopOrderInfo);
        bindGoods(shopOrderInfo);
        bindOrderInfo(shopOrderInfo);
        bindStatus(shopOrderInfo);
        if (StringUtils.isNotEmpty(shopOrderInfo.getLogisticsCode())) {
            tvOrderDetailLogisticsState.setVisibility(View.VISIBLE);
        } else {
            tvOrderDetailLogisticsState.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLazyLoad() {
        // Starts loading the order through the presenter.
        presenter.start();
    }

    @Override
    public void showOrderCompleted(ShopOrderInfo shopOrderInfo, OrderCompleteEvent event) {
        // Only the status section is rebound, using the presenter's cached order that it has
        // already updated. The event is then posted on the default EventBus for any other
        // subscribers.
        bindStatus(shopOrderInfo);
        EventBus.getDefault().post(event);
    }

    @Override
    public void setPresenter(OrderDetailBuyerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(hostActivity, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideLoading() {
        // Does nothing if the dialog was never built or is already hidden.
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        // The dialog is created once and reused. Cancelling it dismisses the dialog and finishes
        // the host activity; the running request is only disposed later, in onDestroyView.
        if (null == loadingDialog) {
            LoadingDialog.Builder builder = new LoadingDialog.Builder(hostActivity);
            builder.setOnCancelListener(dialog -> {
                dialog.dismiss();
                hostActivity.finish();
            });
            loadingDialog = builder.create();
        }
        // Repeated calls while the dialog is showing do not stack dialogs.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @OnClick(R.id.tv_order_detail_logistics_state)
    public void clickLogisticsTrack() {
        // The presenter only navigates once the order is loaded and has a logistics code.
        presenter.trackLogistics();
    }

    @OnClick(R.id.tv_order_detail_operator_submit)
    public void clickOperatorSubmit() {
        // The presenter chooses between a toast and the confirm dialog using the cached order's
        // confirm fields.
        presenter.operateOrder();
    }

    @Override
    public void navigateToLogistics(String orderId) {
        // Opens the logistics route with the same extra key this screen receives, then finishes
        // this screen so back does not return to it.
        ARouter.getInstance().build("/logistics/detail")
                .withString("extra_order_id", orderId)
                .navigation();
        hostActivity.finish();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife binds every annotated field and click handler against this root.
        View root = inflater.inflate(R.layout.order_detail_buyer_fragment, container, false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        // The presenter's disposables are cleared before unbinding so a late response cannot call
        // into views whose fields are about to become null. Swapping these two calls would open
        // that gap.
        presenter.onResume2();
        unbinder.unbind();
        super.onDestroyView();
    }

    @OnClick({R.id.navigation_back, R.id.navigation_back_hint})
    public void onNavigationBack() {
        // Both back controls, the icon and its hint, route here.
        hostActivity.finish();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onPause2 makes sure the presenter's disposable container exists. loadOrderDetail and
        // confirmReceipt add to it without a null check, so it must have run before either of
        // them.
        presenter.onPause2();
    }

    @Override
    public void showConfirmReceiptDialog(String orderId, boolean isSellerLogistics) {
        String confirmState;
        // The positive button label is also the confirm state sent to the server. When
        // isSellerLogistics is true both are "已收货", otherwise both are "已自取".
        if (isSellerLogistics) {
            confirmState = "已收货";
        } else {
            confirmState = "已自取";
        }
        // Cancel only closes the dialog. Only the positive button reaches the presenter.
        new AlertDialog.Builder(hostActivity)
                .setMessage("是否确认收货")
                .setNegativeButton("取消", null)
                .setPositiveButton(confirmState, (dialog, which) -> {
                    dialog.dismiss();
                    presenter.confirmReceipt(orderId, confirmState);
                })
                .create()
                .show();
    }
}
