/*
 * Shows the deposit needed to activate an approved credit-purchase limit and collects it through
 * Alipay or WeChat Pay. A presenter supplied through onValue drives the screen: the fragment calls
 * loadRechargeInfo on lazy init, subscribe in onStart and unsubscribe in onDestroyView. The
 * presenter reaches the view through showRechargeInfo, showErrorDialog or the two payment
 * starters. Submit reads the displayed deposit, lets the user pick a channel and calls the
 * matching pay method. A successful payment finishes the host activity, and a failure shows a
 * toast.
 */
package com.brarino.ren.ui.limit.margin.recharge;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.aldetor.common.util.DateUtils;
import com.aldetor.common.util.StringUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.WechatCake;
import com.brarino.ren.internal.base.BaseLoadingFragment;
import com.brarino.ren.pay.AlipayHelper;
import com.brarino.ren.pay.AlipayResult;
import com.brarino.ren.pay.WechatPayHelper;
import com.gardevex.uilib.dialog.cake.CakeMaker;
import com.gardevex.uilib.dialog.cake.CakeMakerSelectionDialog;
import com.gardevex.uilib.dialog.NoticeDialog;

import io.reactivex.disposables.Disposable;

/**
 * 保证金充值页面，用于提示用户交纳保证金，完成赊购保证金的充值
 * <ul>
 *     <li>页面需要的数据由{@link LoanMarginRechargePresenter}提供</li>
 * </ul>
 */
public class LoanMarginRechargeFragment extends BaseLoadingFragment implements LoanMarginRechargeView {

    @BindView(R.id.tv_loan_margin_recharge_hint)          TextView tvLoanMarginRechargeHint;
    @BindView(R.id.tv_loan_margin_recharge_margin_money)  TextView tvLoanMarginRechargeMarginMoney;

    private Unbinder                         unbinder;
    /**
     * Assigned only in onValue. onStart, onLazyInitView, onDestroyView and the payment callbacks
     * all dereference it, so onValue must run before any of them.
     */
    private LoanMarginRechargePresenter presenter;

    public static LoanMarginRechargeFragment newInstance() {
        return new LoanMarginRechargeFragment();
    }

    // region LoanMarginRechargeView
    
    @Override public void onValue(LoanMarginRechargePresenter presenter) {
        this.presenter = presenter;
    }

    @SuppressLint("SetTextI18n") @Override public void showRechargeInfo(String loanAmount, String depositAmount, String depositRate) {
        // loanAmount goes through formatMoneyString, while depositRate is inserted into the text
        // exactly as received.
        tvLoanMarginRechargeHint.setText("您申请的"
                + DateUtils.formatMoneyString(loanAmount) + "赊购上限已通过审核，请您交纳赊购上限的"
                + depositRate + "现金保证金予以激活。保证经交纳成功后即可激活您的赊购上限进行交易使用，此保证金将冻结在您的保证金账户中，解冻部分可随时进入 “我的--日常工具-保证金管理” 进行提现操作。");

        // The 元 suffix added here is stripped again in loanMarginRechargeSubmitClicked before the
        // amount reaches the dialog.
        tvLoanMarginRechargeMarginMoney.setText(DateUtils.formatMoneyString(depositAmount) + "元");
    }

    @Override public void showErrorDialog(String message) {
        NoticeDialog.Builder builder = new NoticeDialog.Builder(activity);
        builder.setTitle("额度管理");
        builder.setMessage(message);
        builder.setCancelable(false);
        // The dialog is non-cancelable and offers a single 确定 button whose listener is null.
        builder.setPositive("确定", null);
        builder.create().show();
    }

    @Override public void startWechatPay(WechatCake wechatCake) {
        // WechatPayHelper is one shared instance. Each call overwrites the cake and callback left
        // by the previous call before pay starts.
        WechatPayHelper helper = WechatPayHelper.INSTANCE;

        helper.setWechatCake(wechatCake);
        helper.setCallback(new WechatPayHelper.WechatCallback() {
            @Override public void onSubscribe(Disposable d) {
                // The payment flow's Disposable is handed to the presenter rather than kept by
                // this fragment.
                presenter.onSubscribe(d);
            }

            @Override public void onSuccess(int statusCode) {
                // Success closes the whole host activity, not just this fragment, and the status
                // code is not inspected.
                activity.finish();
            }

            @Override public void onFailure(int statusCode, String message) {
                showToast(message);
            }
        });

        helper.pay();
    }

    @Override public void startAlipayPay(String orderInfo) {
        // Follows the same shape as startWechatPay. The shared AlipayHelper gets the order string
        // and a callback that finishes the activity on success or toasts the error message.
        AlipayHelper helper = AlipayHelper.INSTANCE;

        helper.setOrderInfo(orderInfo);
        helper.setCallback(new AlipayHelper.AlipayCallback() {
            @Override public void onSubscribe(Disposable d) {
                presenter.onSubscribe(d);
            }

            @Override public void onSuccess(AlipayResult payResult) {
                activity.finish();
            }

            @Override public void onError(String message) {
                showToast(message);
            }
        });

        helper.pay(activity);
    }

    // endregion

    // region OnClickListener methods

    @OnClick(R.id.btn_loan_margin_recharge_submit) public void loanMarginRechargeSubmitClicked() {
        String marginMoney = tvLoanMarginRechargeMarginMoney.getText().toString();

        // An empty amount returns without opening the payment dialog.
        if (StringUtils.isEmpty(marginMoney)) return;

        CakeMakerSelectionDialog.Builder builder = new CakeMakerSelectionDialog.Builder(activity);
        builder.setTitle("确认付款");
        builder.setSubtitle("缴纳保证金");
        // Removing 元 turns, for example, 500.00元 into 500.00 for the dialog.
        builder.setCakeAmount(marginMoney.replace("元", ""));
        builder.setConfirmButton("确定", (dialog, cakeMaker) -> {
            dialog.dismiss();
            // The dialog is dismissed before either pay call. A channel other than ALIBABA or
            // WE_CHAT starts no payment.
            if (cakeMaker == CakeMaker.ALIBABA)        presenter.payWithAlipay();
            else if (cakeMaker == CakeMaker.WE_CHAT)   presenter.payWithWeChat();
        });
        builder.setCancelable(false);
        builder.build().show();
    }

    // endregion

    // region Lifecycle methods

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.loan_margin_recharge_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // This is the only place recharge info is requested, and it requires the presenter to be
        // set already.
        presenter.loadRechargeInfo();
    }

    @Override public void onDestroyView() {
        // The presenter is unsubscribed before the views are unbound. unbind then nulls both text
        // views.
        presenter.unsubscribe();
        unbinder.unbind();

        super.onDestroyView();
    }

    @Override public void onStart() {
        super.onStart();
        presenter.subscribe();
    }

    // endregion
}
