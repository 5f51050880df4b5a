/*
 * Renders a secured transfer order and runs its payment UI as the passive view for the presenter.
 * It fills the amount fields, asks for the payment password, offers an Alipay or WeChat top-up
 * when cash is still owed, and opens the buyer's order detail when payment completes. User actions
 * go to the presenter, which calls back into the show and pay methods here. The onStart and
 * onDestroyView hooks tell the presenter to prepare and then clear its request subscriptions.
 */
package com.brarino.ren.ui.payment.secured;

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

public class AddOrderSecuredFragment extends BaseFragment implements AddOrderSecuredView {

    @BindView(R.id.tv_add_order_secured_order_id)
    TextView tvAddOrderSecuredOrderId;
    @BindView(R.id.et_add_order_secured_total)
    TextView etAddOrderSecuredTotal;
    @BindView(R.id.et_add_order_secured_limit)
    TextView etAddOrderSecuredLimit;
    @BindView(R.id.et_add_order_secured_cash)
    TextView etAddOrderSecuredCash;
    @BindView(R.id.tv_add_order_secured_cash_message)
    TextView tvAddOrderSecuredCashMessage;

    /**
     * Holds the ButterKnife binding made in onCreateView, which is released in onDestroyView.
     */
    Unbinder unbinder;


    /**
     * Set through bindPresenter by the presenter's constructor. Every user action and lifecycle
     * hook below assumes it is non-null.
     */
    private AddOrderSecuredPresenter presenter;
    /**
     * Created on the first showProgress and reused after that, so repeated requests share one
     * loading dialog.
     */
    private LoadingDialog progressDialog;

    public static AddOrderSecuredFragment newInstance() {
        return new AddOrderSecuredFragment();
    }

    @Override
    public void showPasswordDialog(TransferOrder order) {
        GoaltenderDialog.Builder builder = new GoaltenderDialog.Builder(activity);
        builder.setTitle("请输入支付密码");
        builder.setSubTitle("额度");
        // The amount paid by password is the order total minus the cash part. For example, a total
        // of 100.00 with 30.00 cash shows 70.00.
        builder.setAmount(DateUtils.formatMoney(DecimalMath.subtract2(order.getOrderTotal(), order.getCash())));
        // When the fee is zero, the fee line is left unset.
        if (order.getTransactionFee() != 0) {
            builder.setTransactionFee(DateUtils.formatMoney(order.getTransactionFee()));
        }
        builder.setPasswordListener((sequence, dialog) -> {
            dialog.dismiss();
            // The entered sequence is passed on as a string, and the presenter hashes it before
            // sending.
            presenter.payWithPassword(String.valueOf(sequence));
        });
        builder.setForgetListener(dialog -> {
            dialog.dismiss();
            com.alibaba.android.arouter.launcher.ARouter.getInstance()
                    .build("/retrieve/password")
                    .navigation();
        });
        builder.setCancelable(false);
        builder.create().show();
    }

    @Override
    public void bindPresenter(AddOrderSecuredPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The presenter shows the order only if the activity supplied one. With no order, the
        // fields stay as laid out.
        presenter.loadOrder();
    }

    @Override
    public void hideProgress() {
        // Does nothing when no dialog was ever created or when it is already hidden.
        if (null != progressDialog && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showProgress() {
        if (null == progressDialog) {
            progressDialog = new LoadingDialog.Builder(activity).create();
        }
        // Avoids showing the same dialog twice when requests overlap.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @OnClick(R.id.tv_add_order_secured_submit)
    public void clickSubmit() {
        presenter.submit();
    }

    @Override
    public void navigateToOrderDetail(String orderId) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/order/detail/buyer")
                .withString("extra_order_id", orderId)
                .navigation();
        // Finishing the host activity removes this payment screen once the order is done.
        activity.finish();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showOrderInfo(TransferOrder order) {
        tvAddOrderSecuredOrderId.setText("订单号 : " + order.getOrderId());
        etAddOrderSecuredTotal.setText(DateUtils.formatMoney(order.getOrderTotal()));
        // Uses the same derived limit as the password dialog: total minus cash.
        etAddOrderSecuredLimit.setText(DateUtils.formatMoney(DecimalMath.subtract2(order.getOrderTotal(), order.getCash())));
        etAddOrderSecuredCash.setText(DateUtils.formatMoney(order.getCash()));

        String cashMessage = order.getCashMessage();
        // An empty or null message hides the line entirely rather than leaving a blank gap.
        if (TextUtils.isEmpty(cashMessage)) {
            tvAddOrderSecuredCashMessage.setVisibility(View.GONE);
        } else {
            tvAddOrderSecuredCashMessage.setVisibility(View.VISIBLE);
            tvAddOrderSecuredCashMessage.setText(cashMessage);
        }

    }

    @Override
    public void payWithWechat(WechatCake cake) {
        // The helper is a single shared instance, so its cake and callback are set again before
        // every payment.
        WechatPayHelper helper = WechatPayHelper.INSTANCE;
        helper.setWechatCake(cake);
        helper.setCallback(new WechatPayHelper.WechatCallback() {
            @Override
            public void onFailure(int errorCode, String errorMsg) {
                showToast("支付失败:" + errorMsg);
            }

            @Override
            public void onSuccess(int respCode) {
                showToast("支付成功");
                // On success the presenter opens the order detail, which also closes this screen.
                presenter.onPaymentSuccess();
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Payment subscriptions are handed to the presenter so they are cleared along with
                // its other requests.
                presenter.onSubscribe(d);
            }
        });
        helper.pay();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.add_order_secured_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // onResume2 clears the presenter's pending requests before the views are unbound, so no
        // request callback reaches an unbound view.
        presenter.onResume2();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onPause2 creates the presenter's subscription container. It must run before any request,
        // because every request adds to that container.
        presenter.onPause2();
    }

    @Override
    public void payWithAlipay(String orderInfo) {
        AlipayHelper alipayHelper = AlipayHelper.INSTANCE;
        alipayHelper.setOrderInfo(orderInfo);
        alipayHelper.setCallback(new AlipayHelper.AlipayCallback() {
            @Override
            public void onSuccess(AlipayResult result) {
                // Unlike the WeChat path, success shows no toast and goes straight to the order
                // detail.
                presenter.onPaymentSuccess();
            }

            @Override
            public void onError(String errorMsg) {
                showToast("支付失败:" + errorMsg);
            }

            @Override
            public void onSubscribe(Disposable d) {
                presenter.onSubscribe(d);
            }
        });
        alipayHelper.pay(activity);
    }

    @Override
    public void showPayChannelDialog(String amount) {
        CakeMakerSelectionDialog.Builder builder = new CakeMakerSelectionDialog.Builder(activity);
        // The raw amount string from the presenter is formatted for display here.
        builder.setCakeAmount(DateUtils.formatMoneyString(amount));
        builder.setTitle("确认付款");
        builder.setSubtitle("账户充值");
        builder.setCancelable(true);
        builder.setConfirmButton("去支付", (dialog, maker) -> {
            dialog.dismiss();
            // Choosing any other channel just closes the dialog without making a request.
            if (CakeMaker.ALIBABA == maker) {
                presenter.fetchAlipayPayInfo();
            } else if (CakeMaker.WE_CHAT == maker) {
                presenter.fetchWechatPayInfo();
            }
        });
        CakeMakerSelectionDialog dialog = builder.build();
        dialog.show();
    }
}
