/*
 * Payment screen view for a goods order, driven entirely by the presenter. It shows the order
 * split into cash and limit. On submit it asks for a password or hands straight to the presenter.
 * After a payment result it either opens the order detail or offers an Alipay or WeChat top-up for
 * the cash part. Request disposables, including those from the payment helpers, go to the
 * presenter. That container is created from onStart and cleared in onDestroyView, before the views
 * are unbound.
 */
package com.brarino.ren.ui.payment.goods;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aldetor.common.util.DateUtils;
import com.aldetor.common.util.DecimalMath;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.GoodsOrderCompat;
import com.brarino.ren.data.bean.WechatCake;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.pay.AlipayHelper;
import com.brarino.ren.pay.AlipayResult;
import com.brarino.ren.pay.WechatPayHelper;
import com.gardevex.uilib.dialog.cake.CakeMaker;
import com.gardevex.uilib.dialog.cake.CakeMakerSelectionDialog;
import com.gardevex.uilib.dialog.GoaltenderDialog;
import com.gardevex.uilib.dialog.LoadingDialog;

import io.reactivex.disposables.Disposable;

public class AddOrderGoodsFragment extends BaseFragment implements AddOrderGoodsView {

    @BindView(R.id.tv_add_order_goods_order_id)
    TextView tvAddOrderGoodsOrderId;
    @BindView(R.id.et_add_order_goods_total)
    TextView etAddOrderGoodsTotal;
    @BindView(R.id.et_add_order_goods_limit)
    TextView etAddOrderGoodsLimit;
    @BindView(R.id.et_add_order_goods_cash)
    TextView etAddOrderGoodsCash;
    @BindView(R.id.tv_add_order_goods_cash_message)
    TextView tvAddOrderGoodsCashMessage;

    Unbinder unbinder;

    private LoadingDialog loadingDialog;
    private AddOrderGoodsPresenter presenter;

    public static AddOrderGoodsFragment newInstance() {
        return new AddOrderGoodsFragment();
    }

    @Override
    public void showPasswordDialog(GoodsOrderCompat order) {
        GoaltenderDialog.Builder builder = new GoaltenderDialog.Builder(hostActivity);
        builder.setTitle("请输入支付密码");
        builder.setSubTitle("额度");
        builder.setAmount(DateUtils.formatMoney(order.getOrderTotal()));
        // The transaction-fee row is set only for a non-zero fee, so a fee of 0.0 leaves the
        // dialog showing just the amount.
        double fee = order.getTransactionFee();
        if (fee != 0.0) {
            builder.setTransactionFee(DateUtils.formatMoney(fee));
        }
        // The dialog is dismissed before the entered password text goes to the presenter, which
        // hashes it and sends the payment request.
        builder.setPasswordListener((passwordBuilder, dialog) -> {
            dialog.dismiss();
            presenter.payWithPassword(String.valueOf(passwordBuilder));
        });
        builder.setForgetListener(dialog -> {
            dialog.dismiss();
            ARouter.getInstance().build("/retrieve/password")
                    .navigation();
        });
        builder.setCancelable(false);
        builder.create().show();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showOrderInfo(GoodsOrderCompat order) {
        tvAddOrderGoodsOrderId.setText("订单号 : " + order.getOrderId());
        etAddOrderGoodsTotal.setText(DateUtils.formatMoney(order.getOrderTotal()));

        String cash = DateUtils.formatMoney(order.getCash());
        etAddOrderGoodsCash.setText(cash);
        // The limit is the total minus cash. For example, a total of 100.00 with cash of 30.00
        // shows a limit of 70.00.
        String limit = DateUtils.formatMoney(DecimalMath.subtract2(order.getOrderTotal(), order.getCash()));
        etAddOrderGoodsLimit.setText(limit);

        String message = order.getCashMessage();
        // TextUtils.isEmpty treats null and "" alike, so either one hides the message row instead
        // of showing blank text.
        if (TextUtils.isEmpty(message)) {
            tvAddOrderGoodsCashMessage.setVisibility(View.GONE);
        } else {
            tvAddOrderGoodsCashMessage.setText(message);
            tvAddOrderGoodsCashMessage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setPresenter(AddOrderGoodsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(hostActivity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onActivityCreated20(Bundle savedInstanceState) {
        super.onActivityCreated20(savedInstanceState);
        // The order is loaded here, once the activity exists; by then the presenter has already
        // been set by the activity's onCreate.
        presenter.loadOrderInfo();
    }

    @Override
    public void hideLoading() {
        // Safe to call when loading was never shown, because the dialog is created lazily in
        // showLoading.
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        // One dialog is created lazily and reused, and it is shown only if not already visible, so
        // overlapping requests don't stack dialogs.
        if (null == loadingDialog) {
            loadingDialog = new LoadingDialog.Builder(hostActivity).create();
        }

        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @OnClick(R.id.tv_add_order_goods_submit)
    public void clickSubmit() {
        presenter.submitPayment();
    }

    @Override
    public void navigateToOrderDetail(String orderId) {
        ARouter.getInstance().build("/order/detail/buyer")
                .withString("extra_order_id", orderId)
                .navigation();

        // Finishing the host activity keeps back navigation from the order detail from returning
        // to this payment screen.
        hostActivity.finish();
    }

    @Override
    public void payByWechat(WechatCake wechatCake) {
        // The callback and payload are set on the shared helper instance on every call, before
        // pay() is invoked.
        WechatPayHelper payHelper = WechatPayHelper.INSTANCE;
        payHelper.setWechatCake(wechatCake);
        payHelper.setCallback(new WechatPayHelper.WechatCallback() {
            @Override
            public void onFailure(int errCode, String message) {
                showToast("支付失败:" + message);
            }

            @Override
            public void onSuccess(int errCode) {
                // A successful payment is announced and then leads to the order detail through the
                // presenter's onPayFinished.
                showToast("支付成功");
                presenter.onPayFinished();
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Giving the helper's subscription to the presenter means it is disposed together
                // with the presenter's own requests when the view is destroyed.
                presenter.onSubscribe(d);
            }
        });
        payHelper.pay();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.add_order_goods_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Clearing the presenter's disposables first cancels in-flight requests, so their
        // callbacks can't reach views that unbind is about to null.
        presenter.onResume2();

        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Creates the presenter's disposable container if needed. Any request method adds to that
        // container, so this must happen before the first request.
        presenter.onPause2();
    }

    @Override
    public void payByAlipay(String payUrl) {
        AlipayHelper payHelper = AlipayHelper.INSTANCE;
        payHelper.setOrderInfo(payUrl);
        payHelper.setCallback(new AlipayHelper.AlipayCallback() {
            @Override
            public void onSuccess(AlipayResult result) {
                // Unlike the WeChat path, Alipay success goes straight to the order detail without
                // a toast.
                presenter.onPayFinished();
            }

            @Override
            public void onError(String message) {
                showToast("支付失败:" + message);
            }

            @Override
            public void onSubscribe(Disposable d) {
                presenter.onSubscribe(d);
            }
        });
        payHelper.pay(hostActivity);
    }

    @Override
    public void showRechargeDialog(String amount) {
        CakeMakerSelectionDialog.Builder builder = new CakeMakerSelectionDialog.Builder(hostActivity);
        builder.setCakeAmount(DateUtils.formatMoneyString(amount));
        builder.setTitle("确认付款");
        builder.setSubtitle("账户充值");
        builder.setCancelable(true);
        // The choice is applied after dismissing the dialog: Alipay and WeChat each start their
        // own request, and any other CakeMaker value does nothing.
        builder.setConfirmButton("去支付", (dialog, cakeMaker) -> {
            dialog.dismiss();

            if (CakeMaker.ALIBABA == cakeMaker) {
                presenter.requestAlipayPayment();
            } else if (CakeMaker.WE_CHAT == cakeMaker) {
                presenter.requestWechatPayment();
            }
        });
        builder.build().show();
    }
}
