/*
 * Repayment form view paired with LimitRepayPresenterImpl. It shows the outstanding amount and
 * forwards each edit of the amount field and each submit click to the presenter. It also renders
 * whatever the presenter asks for: the loading dialog, toasts and the payment-method dialog. The
 * presenter is handed in through onValue, and initData, onStart, onDestroyView and the listeners
 * all use it without a null check. Once a method is picked, the Alipay or WeChat helper runs the
 * payment and hands its Disposable to the presenter. Success goes to the completion route and
 * closes the host activity.
 */
package com.brarino.ren.ui.limit.repay;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aldetor.common.util.DateUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.WechatCake;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.pay.AlipayHelper;
import com.brarino.ren.pay.AlipayResult;
import com.brarino.ren.pay.WechatPayHelper;
import com.gardevex.uilib.dialog.LoadingDialog;
import com.gardevex.uilib.dialog.cake.CakeMaker;
import com.gardevex.uilib.dialog.cake.CakeMakerSelectionDialog;

import io.reactivex.disposables.Disposable;

public class LimitRepayFragment extends BaseFragment implements LimitRepayView {

    @BindView(R.id.tv_limit_repayment_hint)
    TextView tvLimitRepaymentHint;
    @BindView(R.id.et_limit_repayment_money)
    EditText etLimitRepaymentMoney;
    @BindView(R.id.tv_limit_repayment_wait_repayment)
    TextView tvLimitRepaymentWaitRepayment;
    @BindView(R.id.btn_limit_repayment_submit)
    Button btnLimitRepaymentSubmit;

    /**
     * Kept so the view bindings can be released in onDestroyView.
     */
    private Unbinder unbinder;
    /**
     * Created on the first showLoading and reused after that.
     */
    private LoadingDialog loadingDialog;
    private LimitRepayPresenter presenter;

    public static LimitRepayFragment newInstance() {
        return new LimitRepayFragment();
    }

    @Override
    public void navigateToPaySuccess(String money, String time) {
        // Passes the paid amount and time as strings to the completion screen. Finishing the host
        // activity means back does not return to this form.
        ARouter.getInstance()
                .build("/limit/repay/complete")
                .withString("extra_order_money", money)
                .withString("extra_order_time", time)
                .navigation();
        hostActivity.finish();
    }

    @Override
    public void onValue(LimitRepayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void fillRepayMoney(String money) {
        etLimitRepaymentMoney.setText(money);
        // Puts the cursor at the end so further typing appends. setText fires onRepayMoneyChanged
        // again, but the capped value no longer exceeds the limit, so the loop stops.
        etLimitRepaymentMoney.setSelection(money.length());
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(hostActivity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Shows the amount taken from the launching intent.
        presenter.loadRepayAmount();
    }

    @Override
    public void dismissLoading() {
        // Does nothing when the dialog was never created or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(hostActivity).create();
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void payByAlipay(String orderInfo) {
        // Uses the shared AlipayHelper instance: the order string and callback are set on it
        // before pay starts.
        AlipayHelper alipayHelper = AlipayHelper.INSTANCE;
        alipayHelper.setOrderInfo(orderInfo);
        alipayHelper.setCallback(new AlipayHelper.AlipayCallback() {
            @Override
            public void onSuccess(AlipayResult alipayResult) {
                showToast("\u652f\u4ed8\u6210\u529f");
                // Success goes back through the presenter, which builds the completion data from
                // the stored repay order.
                presenter.onPaySuccess();
            }

            @Override
            public void onError(String errorMessage) {
                showToast("\u652f\u4ed8\u5931\u8d25:" + errorMessage);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                // Handing over the payment's Disposable lets the presenter's unsubscribe cancel it
                // along with the network requests.
                presenter.onSubscribe(disposable);
            }
        });
        alipayHelper.pay(hostActivity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.limit_repayment_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Pending requests are cleared before the views are unbound, so their results no longer
        // arrive after this point.
        presenter.unsubscribe();
        unbinder.unbind();
        super.onDestroyView();
    }

    @OnTextChanged(value = R.id.et_limit_repayment_money, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onRepayMoneyChanged(Editable editable) {
        presenter.onAmountChanged(editable.toString());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Creates the presenter's disposable container; any request added before this would hit a
        // null container.
        presenter.subscribe();
    }

    @OnClick(R.id.btn_limit_repayment_submit)
    public void submitClicked() {
        // Sends the raw text; the presenter ignores empty input.
        String amount = etLimitRepaymentMoney.getText().toString();
        presenter.submitRepay(amount);
    }

    @Override
    public void showRechargeDialog(String amount) {
        CakeMakerSelectionDialog.Builder builder = new CakeMakerSelectionDialog.Builder(hostActivity);
        // The amount arrives already divided by 100 from the presenter's cent value.
        builder.setCakeAmount(DateUtils.formatMoneyString(amount));
        builder.setTitle("\u786e\u8ba4\u4ed8\u6b3e");
        builder.setSubtitle("\u8d26\u6237\u5145\u503c");
        builder.setCancelable(true);
        builder.setConfirmButton("\u53bb\u652f\u4ed8", (dialog, which) -> {
            dialog.dismiss();
            // which identifies the chosen payment method; any other value only closes the dialog.
            if (CakeMaker.ALIBABA == which) {
                presenter.requestAlipayOrder();
            } else if (CakeMaker.WE_CHAT == which) {
                presenter.requestWechatOrder();
            }
        });
        builder.build().show();
    }

    @Override
    public void payByWechat(WechatCake wechatCake) {
        // Same pattern as payByAlipay with the shared WechatPayHelper; the failure code is not
        // shown, only the message.
        WechatPayHelper wechatPayHelper = WechatPayHelper.INSTANCE;
        wechatPayHelper.setWechatCake(wechatCake);
        wechatPayHelper.setCallback(new WechatPayHelper.WechatCallback() {
            @Override
            public void onFailure(int code, String errorMessage) {
                showToast("\u652f\u4ed8\u5931\u8d25:" + errorMessage);
            }

            @Override
            public void onSuccess(int code) {
                showToast("\u652f\u4ed8\u6210\u529f");
                presenter.onPaySuccess();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                presenter.onSubscribe(disposable);
            }
        });
        wechatPayHelper.pay();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showRepayMoney(String money) {
        // Prefills the input with the full outstanding amount and also shows it, formatted, in the
        // label.
        etLimitRepaymentMoney.setText(money);
        tvLimitRepaymentWaitRepayment.setText("\u5f85\u8fd8\u6b3e: " + DateUtils.formatMoneyString(money));
    }
}
