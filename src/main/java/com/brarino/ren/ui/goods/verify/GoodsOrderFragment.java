/*
 * Shows the goods order form and turns user input into presenter calls, while the presenter drives
 * the screen back through the GoodsOrderView methods. The presenter reference arrives through
 * onValue; onStart subscribes it, and onDestroyView unsubscribes it before the views are unbound.
 * Loaded goods info fills the product rows and resets the quantity to one. Stepper changes and the
 * quantity dialog feed onCountChanged, and submit gathers the quantity, contact fields and comment
 * into submitOrder. The password and payment dialogs either call back into the presenter or open
 * other routes.
 */
package com.brarino.ren.ui.goods.verify;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aldetor.common.util.DateUtils;
import com.aldetor.common.util.SpannableUtils;
import com.aldetor.common.util.ListUtils2;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.AddressItem;
import com.brarino.ren.data.bean.GoodsInfo;
import com.brarino.ren.data.bean.GoodsOrderCompat;
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.uilib.dialog.BoughtQuantityDialog;
import com.gardevex.uilib.dialog.GoaltenderDialog;
import com.gardevex.uilib.dialog.LoadingDialog;
import com.gardevex.uilib.weight.NumberView;
import com.gardevex.uilib.weight.RadiusImageView;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class GoodsOrderFragment extends BaseFragment implements GoodsOrderView {

    @Override
    @SuppressLint("SetTextI18n")
    public void showGoodsInfo(GoodsInfo info) {

        // Records an analytics event for the opened order, carrying the goods id, price and shop
        // name.
        Map<String, Object> map = new HashMap<>();
        map.put("goods_id", info.getId());
        map.put("goods_classify", info.getId());
        map.put("goods_price", info.getPrice());
        map.put("shop_name", info.getShopName());

        MobclickAgent.onEventObject(hostActivity, "add_goods_order", map);

        tvGoodsVerifyName.setText(info.getName());
        tvGoodsOrderShopName.setText(info.getShopName());
        // Each goods load resets the quantity to one in both the label and the stepper, so the
        // total starts equal to the unit price.
        tvGoodsOrderGoodsCount.setText("x1");
        nvGoodsOrderGoodsCountOperator.setNumber(1);
        tvGoodsOrderChannelType.setText("BOSS卖额度支付");

        // Only a logistics type of "1" shows the free-shipping text; any other value, including
        // null, shows self-pickup.
        if ("1".equals(info.getLogisticsType())) {
            tvGoodsVerifyDelivery.setText("配送方式：包邮，支付完成后尽快为您发货");
        } else {
            tvGoodsVerifyDelivery.setText("配送方式：自取");
        }

        com.bumptech.glide.Glide.with(hostActivity)
                .load(info.getShopAvatar())
                .into(ivGoodsOrderShopAvatar);

        // Only the first item that getFirstCsvItem takes from the photo field is shown.
        com.bumptech.glide.Glide.with(hostActivity)
                .load(ListUtils2.getFirstCsvItem(info.getPhoto()))
                .into(ivGoodsOrderGoodsPic);
        // One formatted price feeds the unit price, the total and the final price; the final price
        // also has its decimal part shrunk by SpannableUtils.
        String price = DateUtils.formatMoney(info.getPrice());
        tvGoodsOrderGoodsPrice.setText(price);
        tvGoodsOrderTotalPrice.setText(price);
        etGoodsOrderFinalPrice.setText(SpannableUtils.shrinkDecimalPart(price));

    }

    @Override
    public void showNumberDialog(String stock) {
        BoughtQuantityDialog.Builder builder = new BoughtQuantityDialog.Builder(hostActivity);
        builder.setTitle("购买数量");
        // The stock string caps the quantity the dialog accepts.
        builder.setMaxQuantity(stock);
        builder.setPositiveButton("确定", (dialog, input) -> {
            dialog.dismiss();
            // The same parsed count goes to both the stepper and the presenter, so the label and
            // the total stay in step.
            nvGoodsOrderGoodsCountOperator.setNumber(Integer.parseInt(input));
            presenter.onCountChanged(Integer.parseInt(input));
        });
        builder.create().show();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showPrice(String total, String count) {
        // For example, a count of "3" shows "x3", and the total text is used both as shown and
        // with a shrunk decimal part.
        tvGoodsOrderGoodsCount.setText("x" + count);
        tvGoodsOrderTotalPrice.setText(total);
        etGoodsOrderFinalPrice.setText(SpannableUtils.shrinkDecimalPart(total));
    }

    @Override
    public void onValue(GoodsOrderPresenter presenter) {
        // Every click, lifecycle call and dialog callback in this class goes through the presenter
        // stored here.
        this.presenter = presenter;
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(hostActivity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The presenter shows any launch address first and then fetches the goods info.
        presenter.loadData();
    }

    @BindView(R.id.tv_goods_verify_address_name)
    TextView tvGoodsVerifyAddressName;
    @BindView(R.id.tv_goods_order_address_phone)
    TextView tvGoodsOrderAddressPhone;
    @BindView(R.id.tv_goods_order_address_address)
    TextView tvGoodsOrderAddressAddress;
    @BindView(R.id.iv_goods_order_address_arrow)
    ImageView ivGoodsOrderAddressArrow;
    @BindView(R.id.cl_goods_order_address_layout)
    ConstraintLayout clGoodsOrderAddressLayout;
    @BindView(R.id.iv_goods_order_shop_avatar)
    RadiusImageView ivGoodsOrderShopAvatar;
    @BindView(R.id.tv_goods_order_shop_name)
    TextView tvGoodsOrderShopName;
    @BindView(R.id.iv_goods_order_goods_pic)
    RadiusImageView ivGoodsOrderGoodsPic;
    @BindView(R.id.tv_goods_verify_name)
    TextView tvGoodsVerifyName;
    @BindView(R.id.tv_goods_order_goods_price)
    TextView tvGoodsOrderGoodsPrice;
    @BindView(R.id.tv_goods_order_goods_count)
    TextView tvGoodsOrderGoodsCount;
    @BindView(R.id.nv_goods_order_goods_count_operator)
    NumberView nvGoodsOrderGoodsCountOperator;
    @BindView(R.id.rl_goods_order_goods_count_layout)
    RelativeLayout rlGoodsOrderGoodsCountLayout;
    @BindView(R.id.tv_goods_verify_delivery)
    TextView tvGoodsVerifyDelivery;
    @BindView(R.id.tv_goods_order_channel_type)
    TextView tvGoodsOrderChannelType;
    @BindView(R.id.rl_goods_order_order_channel_layout)
    RelativeLayout rlGoodsOrderOrderChannelLayout;
    @BindView(R.id.tv_goods_order_total_price)
    TextView tvGoodsOrderTotalPrice;
    @BindView(R.id.et_goods_order_order_comment)
    EditText etGoodsOrderOrderComment;
    @BindView(R.id.et_goods_order_final_price)
    TextView etGoodsOrderFinalPrice;

    /**
     * Set in onCreateView and used once in onDestroyView.
     */
    private Unbinder unbinder;
    private GoodsOrderPresenter presenter;
    /**
     * Created on the first showLoading call and reused afterwards.
     */
    private LoadingDialog loadingDialog;

    @Override
    public void hideLoading() {
        // Calling this when nothing is showing does nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(hostActivity).create();
        }
        // The isShowing guard keeps repeated showLoading calls from stacking dialogs.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * The binding class attaches this to the address layout.
     */
    @OnClick
    void clickOrderAddress() {
        presenter.onAddressClick();
    }

    @OnClick
    void clickOrderSubmit() {
        // Name and phone are trimmed, so whitespace-only text counts as empty in the presenter's
        // checks; the address and comment are sent as typed.
        int count = nvGoodsOrderGoodsCountOperator.getNumber();
        String name = tvGoodsVerifyAddressName.getText().toString().trim();
        String phone = tvGoodsOrderAddressPhone.getText().toString().trim();
        String address = tvGoodsOrderAddressAddress.getText().toString();
        String comment = etGoodsOrderOrderComment.getText().toString();

        presenter.submitOrder(count, comment, name, phone,address);
    }

    @Override
    public void showAddress(AddressItem item) {
        // The phone and address rows are made visible here, once an address exists.
        tvGoodsOrderAddressPhone.setVisibility(View.VISIBLE);
        tvGoodsOrderAddressPhone.setText(item.getPhone());
        tvGoodsOrderAddressAddress.setVisibility(View.VISIBLE);
        tvGoodsOrderAddressAddress.setText(item.getAddress());
        tvGoodsVerifyAddressName.setText(item.getName());
    }

    @Override
    public void navigateToOrderDetail(String orderId) {
        ARouter.getInstance().build("/order/detail/buyer")
                .withString("extra_order_id", orderId)
                .navigation();
    }

    @Override
    public void showSetPasswordDialog(String message) {

        AlertDialog.Builder builder = new AlertDialog.Builder(hostActivity);

        builder.setMessage(message);
        // Cancel just closes the dialog, confirm opens the SMS verification route, and back or an
        // outside touch cannot dismiss it.
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("确定", (dialog, which) -> {
            dialog.dismiss();
            ARouter.getInstance().build("/sms/verify").navigation();
        });
        builder.setCancelable(false);
        builder.create().show();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Stepper changes recompute the total, and tapping the number opens the quantity dialog;
        // both calls do nothing until goods info has loaded.
        nvGoodsOrderGoodsCountOperator.setNumberChangedListener(new NumberView.NumberChangedListener() {
            @Override
            public void onNumberChanged(int num) {
                presenter.onCountChanged(num);
            }

            @Override
            public void onNumberClicked() {
                presenter.onCountExceedStock();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.goods_order_fragment, container, false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        // Clearing the pending streams first keeps their callbacks from reaching view fields that
        // unbind then sets to null.
        presenter.unsubscribe();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Creates the presenter's subscription container if needed; later requests add to it.
        presenter.subscribe();
    }

    public static GoodsOrderFragment newInstance() {
        return new GoodsOrderFragment();
    }

    @Override
    public void navigateToAddOrder(GoodsOrderCompat orderCompat) {
        // The created order is passed to the add-order route as a parcelable; this path is taken
        // when the order has a positive cash amount.
        ARouter.getInstance().build("/addorder/goods")
                .withParcelable("extra_goods_order", orderCompat)
                .navigation();
    }

    @Override
    public void navigateToAddressManager(int request) {
        // This starts the screen for a result on the host activity, so the reply goes to the
        // activity's onActivityResult, which forwards it to the presenter.
        ARouter.getInstance().build("/address/manager").navigation(hostActivity, request);
    }

    @Override
    public void showPaymentDialog(double total, double fee) {
        GoaltenderDialog.Builder builder = new GoaltenderDialog.Builder(hostActivity);
        builder.setTitle("请输入支付密码");
        builder.setSubTitle("额度");
        builder.setAmount(DateUtils.formatMoney(total));
        // A fee row appears only when the fee is positive; a zero fee is left out.
        if (fee > 0) {
            builder.setTransactionFee(DateUtils.formatMoney(fee));
        }
        builder.setPasswordListener((password, dialog) -> {
            dialog.dismiss();
            // The entered password goes to pay, which hashes it before sending.
            presenter.pay(String.valueOf(password));
        });
        builder.setForgetListener(dialog -> {
            dialog.dismiss();
            ARouter.getInstance().build("/retrieve/password").navigation();
        });
        // Back and outside touches cannot dismiss the dialog, so it closes only through the
        // password or forgot-password listeners.
        builder.setCancelable(false);
        builder.create().show();
    }
}
