/*
 * Shows one marketplace item with its fetched detail and drives the payment UI for the detail
 * presenter. The presenter arrives through onValue, is subscribed in onStart, loads the detail in
 * initData and is unsubscribed in onDestroyView. Clicking submit asks the presenter to create an
 * order. The presenter then calls back to show a loading dialog or a payment-method dialog, or to
 * start Alipay or WeChat payment through singleton helpers. Those helpers pass their disposables
 * and success results back to the presenter. navigateToOrderStatus opens the order status screen
 * and closes this one.
 */
package com.brarino.ren.ui.increment.detail;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.aldetor.common.util.DateUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.IncrementDetail;
import com.brarino.ren.data.bean.IncrementItem;
import com.brarino.ren.data.bean.WechatCake;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.pay.AlipayHelper;
import com.brarino.ren.pay.AlipayResult;
import com.brarino.ren.pay.WechatPayHelper;
import com.gardevex.uilib.dialog.LoadingDialog;
import com.gardevex.uilib.dialog.cake.CakeMaker;
import com.gardevex.uilib.dialog.cake.CakeMakerSelectionDialog;
import com.gardevex.uilib.weight.RadiusImageView;

import io.reactivex.disposables.Disposable;

public class IncrementMarketplaceDetailFragment extends BaseFragment implements IncrementMarketplaceDetailView {

    @BindView(R.id.iv_increment_marketplace_detail_logo)
    RadiusImageView ivIncrementMarketplaceDetailLogo;

    @BindView(R.id.tv_increment_marketplace_detail_name)
    TextView tvIncrementMarketplaceDetailName;

    @BindView(R.id.tv_increment_marketplace_detail_simple_desc)
    TextView tvIncrementMarketplaceDetailSimpleDesc;

    @BindView(R.id.tv_increment_marketplace_detail_desc)
    TextView tvIncrementMarketplaceDetailDesc;

    @BindView(R.id.tv_increment_marketplace_detail_price)
    TextView tvIncrementMarketplaceDetailPrice;

    @BindView(R.id.tv_increment_marketplace_detail_time)
    TextView tvIncrementMarketplaceDetailTime;

    private Unbinder unbinder;
    private IncrementMarketplaceDetailPresenter presenter;
    /**
     * Created lazily by showLoading and then reused, and the isShowing checks keep repeated calls
     * from opening a second dialog.
     */
    private LoadingDialog payDialog;

    public static IncrementMarketplaceDetailFragment newInstance() {
        return new IncrementMarketplaceDetailFragment();
    }

    @Override
    public void showPayDialog(String money) {
        // The amount line shows money formatted by formatMoneyString. Confirming dismisses the
        // dialog first and then passes the chosen method to the presenter; a method other than
        // Alipay or WeChat does nothing.
        CakeMakerSelectionDialog.Builder builder = new CakeMakerSelectionDialog.Builder(hostActivity);
        builder.setCakeAmount(DateUtils.formatMoneyString(money));
        builder.setTitle("确认付款");
        builder.setSubtitle("账户充值");
        builder.setCancelable(true);
        builder.setConfirmButton("去支付", (dialog, cakeMaker) -> {
            dialog.dismiss();
            if (CakeMaker.ALIBABA == cakeMaker) {
                presenter.chooseAlipay();
            } else if (CakeMaker.WE_CHAT == cakeMaker) {
                presenter.chooseWechat();
            }
        });
        builder.build().show();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showDetail(IncrementItem item, IncrementDetail detail) {
        // Placeholder and error both use the loading drawable with animation off, so a failed logo
        // load leaves the loading image in place.
        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .placeholder(R.drawable.glide_loading)
                .error(R.drawable.glide_loading);
        RequestBuilder<Drawable> builder = com.bumptech.glide.Glide
                .with(hostActivity)
                .load(item.getLogo());
        builder.apply(options);
        builder.into(ivIncrementMarketplaceDetailLogo);

        // The short description comes from the list item, while name, description, price and year
        // come from the fetched detail; the year is shown with 年 appended, so 1 becomes "1年".
        tvIncrementMarketplaceDetailSimpleDesc.setText(item.getTitle());
        tvIncrementMarketplaceDetailName.setText(detail.getName());
        tvIncrementMarketplaceDetailDesc.setText(detail.getDesc());
        tvIncrementMarketplaceDetailPrice.setText(detail.getPrice());
        tvIncrementMarketplaceDetailTime.setText(detail.getYear() + "年");
    }

    @Override
    public void onValue(IncrementMarketplaceDetailPresenter value) {
        this.presenter = value;
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(hostActivity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Detail loading starts here, so the presenter must already have been set through onValue.
        presenter.loadDetail();
    }

    @Override
    public void dismissLoading() {
        // Does nothing when the dialog was never created or is already hidden.
        if (payDialog != null && payDialog.isShowing()) {
            payDialog.dismiss();
        }
    }

    @OnClick
    void clickCreateOrder() {
        presenter.createOrder();
    }

    @Override
    public void showLoading() {
        if (payDialog == null) {
            payDialog = new LoadingDialog.Builder(hostActivity)
                    .create();
        }

        if (!payDialog.isShowing()) {
            payDialog.show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_increment_marketplace_detail, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        presenter.unsubscribe();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.subscribe();
    }

    @Override
    public void payByAlipay(String orderInfo) {
        // Each call sets the order info and callback on the shared INSTANCE before payment starts.
        AlipayHelper alipayHelper = AlipayHelper.INSTANCE;
        alipayHelper.setOrderInfo(orderInfo);
        alipayHelper.setCallback(new AlipayHelper.AlipayCallback() {
            @Override
            public void onSuccess(AlipayResult result) {
                // An Alipay success goes to the presenter with no toast, while a failure only
                // shows a toast carrying the message; the helper's disposable is forwarded to the
                // presenter.
                presenter.onPaySuccess();
            }

            @Override
            public void onError(String message) {
                showToast("支付失败:" + message);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                presenter.onSubscribe(disposable);
            }
        });
        alipayHelper.pay(hostActivity);
    }

    @Override
    public void navigateToOrderStatus(String money) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/increment/order/status")
                .withString("extra_order_money", money)
                .navigation();
        // The host activity is finished after routing, so going back from the order status screen
        // does not return to this detail screen.
        hostActivity.finish();
    }

    @Override
    public void payByWechat(WechatCake wechatCake) {
        // As with Alipay, the shared helper gets its payment data and callback before pay runs; a
        // WeChat success also shows a toast before it notifies the presenter.
        WechatPayHelper wechatPayHelper = WechatPayHelper.INSTANCE;
        wechatPayHelper.setWechatCake(wechatCake);
        wechatPayHelper.setCallback(new WechatPayHelper.WechatCallback() {
            @Override
            public void onFailure(int errorCode, String message) {
                showToast("支付失败:" + message);
            }

            @Override
            public void onSuccess(int errorCode) {
                showToast("支付成功");
                presenter.onPaySuccess();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                presenter.onSubscribe(disposable);
            }
        });
        wechatPayHelper.pay();
    }
}
