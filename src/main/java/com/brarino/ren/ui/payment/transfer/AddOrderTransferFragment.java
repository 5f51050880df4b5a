/*
 * Shows a transfer order and carries out whatever payment step the presenter asks for: order
 * details, a password dialog, a pay-channel dialog, Alipay or WeChat payment, or navigation to the
 * score screen. User actions such as submit, password entry, channel choice and pay results go
 * back to the presenter, which decides the next step. The presenter must be set through
 * setPresenter before onActivityCreated, which loads the order info. onStart and onDestroyView
 * forward to the presenter's onPause2 and onResume2, which create and clear the container its
 * requests are added to.
 */
package com.brarino.ren.ui.payment.transfer;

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
import com.brarino.ren.data.bean.TransferOrder;
import com.brarino.ren.data.bean.WechatCake;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.pay.AlipayHelper;
import com.brarino.ren.pay.AlipayResult;
import com.brarino.ren.pay.WechatPayHelper;
import com.gardevex.uilib.dialog.GoaltenderDialog;
import com.gardevex.uilib.dialog.LoadingDialog;
import com.gardevex.uilib.dialog.cake.CakeMaker;
import com.gardevex.uilib.dialog.cake.CakeMakerSelectionDialog;

import io.reactivex.disposables.Disposable;

public class AddOrderTransferFragment extends BaseFragment implements AddOrderTransferView {
    @BindView(R.id.tv_add_order_transfer_order_id) TextView tvAddOrderTransferOrderId;
    @BindView(R.id.et_add_order_transfer_total) TextView etAddOrderTransferTotal;
    @BindView(R.id.et_add_order_transfer_limit) TextView etAddOrderTransferLimit;
    @BindView(R.id.et_add_order_transfer_cash) TextView etAddOrderTransferCash;
    @BindView(R.id.tv_add_order_transfer_cash_message) TextView tvAddOrderTransferCashMessage;
    Unbinder unbinder;
    private LoadingDialog loadingDialog;
    private AddOrderTransferPresenter presenter;

    public static AddOrderTransferFragment newInstance() {
        return new AddOrderTransferFragment();
    }

    /**
     * Builds a non-cancellable dialog showing the order total, with a transaction-fee line added
     * only when the fee is nonzero. The entered password goes to the presenter, and the forget
     * link opens the password-retrieval route.
     */
    @Override public void showPasswordDialog(TransferOrder transferOrder) {
        GoaltenderDialog.Builder builder = new GoaltenderDialog.Builder(activity);
        builder.setTitle("请输入支付密码");
        builder.setSubTitle("额度");
        builder.setAmount(DateUtils.formatMoney(transferOrder.getOrderTotal()));
        if (transferOrder.getTransactionFee() != 0) {
            builder.setTransactionFee(DateUtils.formatMoney(transferOrder.getTransactionFee()));
        }
        // The dialog is dismissed before submitting so it does not stay on screen during the
        // request, which shows its own loading dialog.
        builder.setPasswordListener((password, dialog) -> {
            dialog.dismiss();
            presenter.submitPassword(String.valueOf(password));
        });
        builder.setForgetListener(dialog -> {
            dialog.dismiss();
            ARouter.getInstance().build("/retrieve/password").navigation();
        });
        builder.setCancelable(false);
        builder.create().show();
    }

    @Override public void setPresenter(final AddOrderTransferPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void showToast(final String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The order is displayed only once the host activity exists. This relies on the presenter the
     * activity attached in its onCreate.
     */
    @Override public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter.loadOrderInfo();
    }

    /**
     * Does nothing when the loading dialog was never created or is already hidden, so any request
     * outcome may call it.
     */
    @Override public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Creates the loading dialog once and reuses it. The isShowing check keeps overlapping
     * requests from showing it twice.
     */
    @Override public void showLoading() {
        if (loadingDialog == null) {
            final LoadingDialog.Builder builder = new LoadingDialog.Builder(activity);
            loadingDialog = builder.create();
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @OnClick public void clickSubmit() {
        presenter.onSubmit();
    }

    /**
     * Finishing the activity after navigating removes this payment screen, so pressing back from
     * the score screen does not return here.
     */
    @Override public void openScoreScreen(final String orderId) {
        ARouter.getInstance().build("/transfer/score").withString("extra_order_id", orderId).navigation();
        activity.finish();
    }

    @Override @SuppressLint("SetTextI18n") public void showOrderInfo(final TransferOrder order) {
        tvAddOrderTransferOrderId.setText("订单号 : " + order.getOrderId());
        etAddOrderTransferTotal.setText(DateUtils.formatMoney(order.getOrderTotal()));
        // The middle field shows total minus cash. For example, a total of 100 with cash of 30
        // shows 70 before formatting.
        etAddOrderTransferLimit
          .setText(DateUtils.formatMoney(DecimalMath.subtract2(order.getOrderTotal(), order.getCash())));
        etAddOrderTransferCash.setText(DateUtils.formatMoney(order.getCash()));
        final String message = order.getCashMessage();
        // An empty or null cash message hides its row entirely instead of leaving a blank gap.
        if (TextUtils.isEmpty(message)) {
            tvAddOrderTransferCashMessage.setVisibility(View.GONE);
        } else {
            tvAddOrderTransferCashMessage.setVisibility(View.VISIBLE);
            tvAddOrderTransferCashMessage.setText(message);
        }
    }

    @Override public void payWithWechat(final WechatCake wechatCake) {
        // WechatPayHelper is a shared instance, so the cake and callback are set right before each
        // pay call. A failure only toasts, while success toasts and then lets the presenter open
        // the score screen.
        final WechatPayHelper payHelper = WechatPayHelper.INSTANCE;
        payHelper.setWechatCake(wechatCake);
        payHelper.setCallback(new WechatPayHelper.WechatCallback() {
            @Override public void onFailure(final int code, final String errorMessage) {
                showToast("支付失败:" + errorMessage);
            }

            @Override public void onSuccess(final int code) {
                showToast("支付成功");
                presenter.onPaymentSuccess();
            }

            // The helper's subscription is handed to the presenter so it is disposed along with
            // the presenter's own requests when the view is destroyed.
            @Override public void onSubscribe(final Disposable disposable) {
                presenter.onSubscribe(disposable);
            }
        });
        payHelper.pay();
    }

    @Override public View onCreateView(final LayoutInflater inflater,
                                       final ViewGroup container,
                                       final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.add_order_transfer_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override public void onDestroyView() {
        // Clearing the presenter's disposables before unbinding stops pending requests and pay
        // callbacks from reaching views that are about to be nulled.
        presenter.onResume2();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override public void onStart() {
        super.onStart();
        // Makes sure the presenter's disposable container exists before any submit or payment
        // request can add to it.
        presenter.onPause2();
    }

    @Override public void payWithAlipay(final String payUrl) {
        final AlipayHelper alipayHelper = AlipayHelper.INSTANCE;
        alipayHelper.setOrderInfo(payUrl);
        alipayHelper.setCallback(new AlipayHelper.AlipayCallback() {
            // Unlike the WeChat path, Alipay success shows no toast and goes straight to the
            // presenter.
            @Override public void onSuccess(final AlipayResult result) {
                presenter.onPaymentSuccess();
            }

            @Override public void onError(final String errorMessage) {
                showToast("支付失败:" + errorMessage);
            }

            @Override public void onSubscribe(final Disposable disposable) {
                presenter.onSubscribe(disposable);
            }
        });
        alipayHelper.pay(activity);
    }

    @Override public void showPayChannelDialog(final String amount) {
        final CakeMakerSelectionDialog.Builder builder = new CakeMakerSelectionDialog.Builder(activity);
        builder.setCakeAmount(DateUtils.formatMoneyString(amount));
        builder.setTitle("确认付款");
        builder.setSubtitle("账户充值");
        builder.setCancelable(true);
        builder.setConfirmButton("去支付", (dialog, cakeMaker) -> {
            dialog.dismiss();
            // Any choice other than the Alipay or WeChat constants just closes the dialog without
            // paying.
            if (CakeMaker.ALIBABA.equals(cakeMaker)) {
                presenter.payByAlipay();
            } else if (CakeMaker.WE_CHAT.equals(cakeMaker)) {
                presenter.payByWechat();
            }
        });
        builder.build().show();
    }
}
