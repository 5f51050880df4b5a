/*
 * Renders one seller-side shop order and forwards user actions to the presenter. The presenter
 * arrives through onValue. It is subscribed in onStart, asked to load in initData, and
 * unsubscribed in onDestroyView before the view bindings are cleared. When the presenter delivers
 * a ShopOrderInfo, showOrderDetail splits the work into address, goods, order and status binders,
 * then toggles the logistics and comment rows. Orders whose goodsId is "-1" are shown differently:
 * a transfer member replaces the receiver, no address or delivery type appears, and a bundled
 * image replaces the goods picture. Clicks arrive through the binding class and go to presenter
 * methods or ARouter routes.
 */
package com.brarino.ren.ui.order.detail.seller;

import android.annotation.SuppressLint;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aldetor.common.util.DateUtils;
import com.aldetor.common.util.DeviceUtils;
import com.aldetor.common.util.StringUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.ShopOrderInfo;
import com.brarino.ren.image.ImageLoadUtils;
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.uilib.dialog.LoadingDialog;
import com.gardevex.uilib.weight.RadiusImageView;

public class OrderDetailSellerFragment extends BaseFragment implements OrderDetailSellerView {

    public static OrderDetailSellerFragment newInstance() {
        return new OrderDetailSellerFragment();
    }
    @BindView(R.id.navigation_title)
    TextView navigationTitle;
    //地址
    @BindView(R.id.tv_order_detail_address_name)
    TextView tvOrderDetailAddressName;
    @BindView(R.id.tv_order_detail_address_phone)
    TextView tvOrderDetailAddressPhone;
    @BindView(R.id.tv_order_detail_address_address)
    TextView tvOrderDetailAddressAddress;
    //物品
    @BindView(R.id.iv_order_detail_goods_image)
    RadiusImageView ivOrderDetailGoodsImage;
    @BindView(R.id.tv_order_detail_goods_name)
    TextView tvOrderDetailGoodsName;
    @BindView(R.id.tv_order_detail_goods_count)
    TextView tvOrderDetailGoodsCount;
    @BindView(R.id.tv_order_detail_goods_price)
    TextView tvOrderDetailGoodsPrice;
    //订单编号
    @BindView(R.id.tv_order_detail_order_id)
    TextView tvOrderDetailOrderId;
    //支付方式
    @BindView(R.id.tv_order_detail_pay_channel)
    TextView tvOrderDetailPayChannel;
    //配送方式
    @BindView(R.id.tv_order_detail_logistics_type)
    TextView tvOrderDetailLogisticsType;

    //创建时间
    @BindView(R.id.tv_order_detail_create_time)
    TextView tvOrderDetailCreateTime;
    //发货时间
    @BindView(R.id.tv_order_detail_send_time)
    TextView tvOrderDetailSendTime;
    //成交时间
    @BindView(R.id.tv_order_detail_complete_time)
    TextView tvOrderDetailCompleteTime;

    @BindView(R.id.iv_order_detail_payment_status)
    ImageView ivOrderDetailPaymentStatus;

    @BindView(R.id.tv_order_detail_comment)
    TextView tvOrderDetailComment;
    @BindView(R.id.tv_order_detail_total_price)
    TextView tvOrderDetailTotalPrice;
    //物流
    @BindView(R.id.tv_order_detail_logistics_state)
    TextView tvOrderDetailLogisticsState;

    @BindView(R.id.tv_order_detail_operator_submit)
    TextView tvOrderDetailOperatorSubmit;

    @BindView(R.id.rl_order_detail_bottom_operator_layout)
    RelativeLayout rlOrderDetailBottomOperatorLayout;

    /**
     * Null until onValue is called; onStart, initData, onDestroyView and the click handlers all
     * call into it without a null check.
     */
    private OrderDetailSellerPresenter presenter;
    /**
     * Returned by ButterKnife in onCreateView and used in onDestroyView to null the bound views.
     */
    private Unbinder unbinder;
    /**
     * Created lazily on the first showLoading and reused afterwards, so the fragment holds at most
     * one loading dialog.
     */
    private LoadingDialog progressDialog;

    /**
     * setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set to
     * its minimum size first; a null drawable leaves the title's current icon in place.
     */
    private void setNavigationIcon(int resId) {
        Drawable vector = androidx.core.content.res.ResourcesCompat.getDrawable(getResources(), resId, activity.getTheme());
        if (null != vector) {
            vector.setBounds(0, 0, vector.getMinimumWidth(), vector.getMinimumHeight());
            navigationTitle.setCompoundDrawables(vector, null, null, null);

        }
    }

    /**
     * For goodsId "-1" the transfer member's name and phone fill the receiver rows. The address
     * row is made INVISIBLE, keeping its space, while the delivery-type row is removed with GONE.
     * Any other goodsId shows receiver name, phone and address.
     */
    @SuppressLint("SetTextI18n")
    private void bindAddressInfo(ShopOrderInfo shopOrderInfo) {
        if ("-1".equals(shopOrderInfo.getGoodsId())) {
            tvOrderDetailAddressName.setText(shopOrderInfo.getTransferMemberName());
            tvOrderDetailAddressPhone.setText(shopOrderInfo.getTransferMemberPhone());
            tvOrderDetailAddressAddress.setText("地址: ");
            tvOrderDetailAddressAddress.setVisibility(View.INVISIBLE);

            tvOrderDetailLogisticsType.setVisibility(View.GONE);
        } else {
            tvOrderDetailAddressName.setText(shopOrderInfo.getReceiverName());
            tvOrderDetailAddressPhone.setText(shopOrderInfo.getReceiverPhone());
            tvOrderDetailAddressAddress.setText("地址: " + shopOrderInfo.getReceiverAddress());

            tvOrderDetailLogisticsType.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Price and total go through DateUtils.formatMoneyString, and the count gets an "x" prefix, so
     * an amount of 3 shows as "数量: x3". Goods with id "-1" use a bundled drawable instead of
     * loading a remote picture.
     */
    @SuppressLint("SetTextI18n")
    private void bindGoodsInfo(ShopOrderInfo shopOrderInfo) {
        tvOrderDetailGoodsName.setText(shopOrderInfo.getGoodsName());

        tvOrderDetailGoodsCount.setText("数量: x" + shopOrderInfo.getAmount());
        tvOrderDetailGoodsPrice.setText("单价: " + DateUtils.formatMoneyString(shopOrderInfo.getPrice()));

        tvOrderDetailTotalPrice.setText(DateUtils.formatMoneyString(shopOrderInfo.getTotal()));

        if ("-1".equals(shopOrderInfo.getGoodsId())) {
            ivOrderDetailGoodsImage.setImageResource(R.drawable.img_order_secured);
        } else {
            ImageLoadUtils.loadShopLogo(activity, shopOrderInfo.getGoodsPic(), ivOrderDetailGoodsImage);
        }
    }

    /**
     * The payment channel is fixed text whatever the order says, and create time is always shown.
     * Send and completion rows are hidden with GONE when their timestamp string is null or empty,
     * since TextUtils.isEmpty covers both.
     */
    @SuppressLint("SetTextI18n")
    private void bindOrderInfo(ShopOrderInfo shopOrderInfo) {
        tvOrderDetailOrderId.setText("订单编号: " + shopOrderInfo.getOrderId());
        tvOrderDetailPayChannel.setText("支付方式: 额度支付");

        // Delivery text is only written for normal goods; for "-1" goods the row is hidden and any
        // earlier text stays in it.
        if ("-1".equals(shopOrderInfo.getGoodsId())) {
            tvOrderDetailLogisticsType.setVisibility(View.GONE);
        } else {
            tvOrderDetailLogisticsType.setVisibility(View.VISIBLE);

            tvOrderDetailLogisticsType.setText("配送方式: " + shopOrderInfo.getLogisticsMsg());
        }

        //创建时间
        tvOrderDetailCreateTime.setText("创建时间: " + DateUtils.formatTimestampString(shopOrderInfo.getCreateTime()));

        //发货时间
        if (TextUtils.isEmpty(shopOrderInfo.getSellConfirmTime())) {
            tvOrderDetailSendTime.setVisibility(View.GONE);
        } else {
            tvOrderDetailSendTime.setVisibility(View.VISIBLE);
            tvOrderDetailSendTime.setText("发货时间: " + DateUtils.formatTimestampString(shopOrderInfo.getSellConfirmTime()));

        }

        //成交时间
        if (TextUtils.isEmpty(shopOrderInfo.getBuyerConfirmTime())) {
            tvOrderDetailCompleteTime.setVisibility(View.GONE);
        } else {
            tvOrderDetailCompleteTime.setVisibility(View.VISIBLE);
            tvOrderDetailCompleteTime.setText("成交时间: " + DateUtils.formatTimestampString(shopOrderInfo.getBuyerConfirmTime()));
        }
    }

    //绑定状态
    private void bindStatus(ShopOrderInfo shopOrderInfo) {
        // Title text comes straight from the order's combined status message; only the icon, badge
        // and bottom bar depend on the numeric codes below.
        navigationTitle.setText(shopOrderInfo.getStatusAndNewStatusMsg());

        // Status 1 keeps the bottom operator bar visible and lets newStatus choose the title icon
        // and the button's text and enabled state. A newStatus other than 1, 2, 4 or 5 leaves the
        // icon and button as they were.
        if (1 == shopOrderInfo.getStatus()) {
            rlOrderDetailBottomOperatorLayout.setVisibility(View.VISIBLE);
            ivOrderDetailPaymentStatus.setImageResource(R.drawable.ic_exchange_success);
            switch (shopOrderInfo.getNewStatus()) {
                case 1:
                    //待处理
                    setNavigationIcon(R.drawable.ic_order_detail_navigation_wait_badge);
                    // Only this state enables the button; submitOperation in the presenter checks
                    // the same status 1 / newStatus 1 pair before navigating.
                    tvOrderDetailOperatorSubmit.setEnabled(true);
                    tvOrderDetailOperatorSubmit.setText("确认发货");
                    break;
                case 2:
                    //等待买家收货
                    setNavigationIcon(R.drawable.ic_order_detail_navigation_wait_badge);
                    tvOrderDetailOperatorSubmit.setEnabled(false);
                    tvOrderDetailOperatorSubmit.setText("等待收货");
                    break;
                case 4:
                    //待评价
                    setNavigationIcon(R.drawable.ic_order_detail_navigation_complete);
                    tvOrderDetailOperatorSubmit.setEnabled(false);
                    tvOrderDetailOperatorSubmit.setText("待评价");
                    break;
                case 5:
                    setNavigationIcon(R.drawable.ic_order_detail_navigation_complete);
                    tvOrderDetailOperatorSubmit.setEnabled(false);
                    tvOrderDetailOperatorSubmit.setText("交易成功");

                    break;
            }
        } else if (-1 == shopOrderInfo.getStatus()) {
            // Status -1 hides the bottom bar and shows the refund badge; any status other than 1,
            // -1 or 5 changes neither the bar nor the badge.
            setNavigationIcon(R.drawable.ic_order_detail_navigation_complete);
            rlOrderDetailBottomOperatorLayout.setVisibility(View.GONE);
            ivOrderDetailPaymentStatus.setImageResource(R.drawable.ic_exchange_refund);
        } else if (5 == shopOrderInfo.getStatus()) {
            // Status 5 hides the bar and shows the error badge but sets no title icon, so the
            // previous icon remains.
            rlOrderDetailBottomOperatorLayout.setVisibility(View.GONE);
            ivOrderDetailPaymentStatus.setImageResource(R.drawable.ic_exchange_error);
        }
    }

    /**
     * Called by the presenter on the main thread after a successful load. bindOrderInfo runs after
     * bindAddressInfo, so for normal goods it is bindOrderInfo that fills the delivery-type row's
     * text.
     */
    @Override
    public void showOrderDetail(ShopOrderInfo shopOrderInfo) {
        //地址
        bindAddressInfo(shopOrderInfo);

        //商品信息
        bindGoodsInfo(shopOrderInfo);

        //订单信息
        bindOrderInfo(shopOrderInfo);

        //绑定状态
        bindStatus(shopOrderInfo);

        // The logistics-tracking row appears only when a logistics code exists; tapping it opens
        // tracking by orderId, not by this code.
        if (StringUtils.isNotEmpty(shopOrderInfo.getLogisticsCode())) {
            tvOrderDetailLogisticsState.setVisibility(View.VISIBLE);
        } else {
            tvOrderDetailLogisticsState.setVisibility(View.GONE);
        }

        tvOrderDetailComment.setText(shopOrderInfo.getComment());
    }

    /**
     * Receives the presenter from its constructor; this is the only place the presenter field is
     * set.
     */
    @Override
    public void onValue(OrderDetailSellerPresenter presenter) {
        this.presenter = presenter;

    }

    /**
     * Short toast on the host activity; used after copying to the clipboard.
     */
    public void showToast(String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens the logistics detail route, passing the order id under the same extra key this screen
     * was opened with.
     */
    @Override
    public void navigateToLogisticsDetail(String orderId) {
        ARouter.getInstance()
                .build("/logistics/detail")
                .withString("extra_order_id", orderId)
                .navigation();
    }

    /**
     * loadOrder adds its request to the presenter's disposables, which exist only after subscribe,
     * called from onStart.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        presenter.loadOrder();
    }

    /**
     * Does nothing when no dialog was ever created or it is already hidden; the presenter calls it
     * on both success and error.
     */
    @Override
    public void dismissLoading() {
        if (null != progressDialog && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Calling this again while the dialog is up neither creates a second dialog nor re-shows it.
     */
    @Override
    public void showLoading() {
        if (null == progressDialog) {
            progressDialog = new LoadingDialog.Builder(activity).create();
        }

        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * Bound to the logistics-state row by the binding class; the presenter ignores the tap when
     * orderId is empty.
     */
    @OnClick
    void clickLogisticsTrack() {
        presenter.openLogisticsTrack();
    }

    /**
     * Bound to the bottom operator button; whether anything happens is decided by the presenter's
     * status check.
     */
    @OnClick
    void clickOperatorSubmit() {
        presenter.submitOperation();
    }

    /**
     * Both the copy button and the whole address block route here.
     */
    @OnClick
    void clickOrderAddress() {
        presenter.copyAddress();
    }

    /**
     * Reached only for status 1 with newStatus 1, via submitOperation; opens the add-logistics
     * route with the order id.
     */
    @Override
    public void navigateToAddLogistics(String orderId) {
        ARouter.getInstance()
                .build("/order/add/logistics")
                .withString("extra_order_id", orderId)
                .navigation();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.order_detail_seller_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Unsubscribing first drops pending requests, so no late result writes into views that unbind
     * is about to null.
     */
    @Override
    public void onDestroyView() {
        presenter.unsubscribe();
        unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * Both the back arrow and its hint text close the whole activity, not just this fragment.
     */
    @OnClick
    public void onNavigationBack() {
        activity.finish();
    }

    /**
     * Creates the presenter's disposable container on the first start; later starts keep the same
     * one.
     */
    @Override
    public void onStart() {
        super.onStart();
        presenter.subscribe();
    }

    /**
     * The toast always says the address was copied, whatever content is passed.
     */
    @Override
    public void copyToClipboard(String content) {
        DeviceUtils.copyToClipboard(activity, content);
        showToast("已复制地址到粘贴板");
    }
}
