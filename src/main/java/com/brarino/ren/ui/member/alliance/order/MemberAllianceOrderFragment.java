/*
 * Shows an alliance cash order (amount, trade number, creation time), lets the user pick a payment
 * channel in a dialog, and hands server-issued payment data to AlipayHelper or WechatPayHelper.
 * Clicks and lifecycle callbacks are forwarded to the presenter, and the presenter calls back into
 * the show and start methods. The StateLayout starts in "LOADING_STATE" and switches to
 * "CoreState" once an order is shown. Payment-helper subscriptions are passed to the presenter so
 * they are cleared along with its own requests.
 */
package com.brarino.ren.ui.member.alliance.order;

import android.annotation.SuppressLint;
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.aldetor.common.util.DateUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.AllianceCash;
import com.brarino.ren.data.bean.WechatCake;
import com.brarino.ren.data.event.MemberRenewEvent;
import com.brarino.ren.internal.base.BaseLoadingFragment;
import com.brarino.ren.pay.AlipayHelper;
import com.brarino.ren.pay.AlipayResult;
import com.brarino.ren.pay.WechatPayHelper;
import com.gardevex.statemanager.StateLayout;
import com.gardevex.uilib.dialog.cake.CakeMakerListDialog;
import io.reactivex.disposables.Disposable;

public class MemberAllianceOrderFragment extends BaseLoadingFragment implements MemberAllianceOrderView {

    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.et_flow_alliance_cash_money)
    TextView etFlowAllianceCashMoney;
    @BindView(R.id.et_flow_alliance_cash_channel)
    TextView etFlowAllianceCashChannel;
    @BindView(R.id.tv_flow_alliance_cash_order_id)
    TextView tvFlowAllianceCashOrderId;
    @BindView(R.id.tv_flow_alliance_cash_order_time)
    TextView tvFlowAllianceCashOrderTime;
    @BindView(R.id.et_flow_alliance_cash_final_price)
    TextView etFlowAllianceCashFinalPrice;
    private Unbinder unbinder;
    private MemberAllianceOrderPresenter presenter;

    public MemberAllianceOrderFragment() {
        // Required empty public constructor
    }

    public static MemberAllianceOrderFragment newInstance() {
        return new MemberAllianceOrderFragment();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showCash(AllianceCash cash) {
        stateLayout.showState("CoreState");
        // The stored amount is divided by 100 for display, so 1990 becomes 19.9. That value is
        // formatted twice: once for the amount line with the 元 suffix and once for the final
        // price.
        double money = cash.getMoney() / 100.0;
        etFlowAllianceCashMoney.setText(DateUtils.formatMoney(money) + "元");
        etFlowAllianceCashFinalPrice.setText(DateUtils.formatMoney(money));
        tvFlowAllianceCashOrderId.setText("订单编号: " + cash.getTradeno());
        tvFlowAllianceCashOrderTime.setText("创建时间: " + DateUtils.formatTimestamp(cash.getTime()));
    }

    @Override
    public void showChannelPicker() {
        CakeMakerListDialog.Builder builder = new CakeMakerListDialog.Builder(hostActivity);
        builder.setTitle("支付类型");
        builder.setCancelable(false);
        builder.setListener((dialog, cake) -> {
            dialog.dismiss();
            // The chosen name fills the channel field, and the CakeMaker itself goes to the
            // presenter, where submit compares it with CakeMaker.ALIBABA.
            etFlowAllianceCashChannel.setText(cake.getName());
            presenter.setChannel(cake);
        });
        builder.build().show();
    }

    /**
     * Reached after a successful payment and also when a fetched order has a zero amount.
     */
    @Override
    public void onRenewComplete() {
        // 发布续费事件
        new MemberRenewEvent.Builder().build().post();
        // 跳转到续费成功页面
        ARouter.getInstance().build("/member/renew/complete").navigation();
        // 结束掉当前页面
        hostActivity.finish();
    }

    @Override
    public void setPresenter(MemberAllianceOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showToast(String mesage) {
        Toast.makeText(hostActivity, mesage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first lazy display starts the load: the presenter either shows the cash it was given
        // or fetches one.
        presenter.loadCash();
    }

    @OnClick(R.id.et_flow_alliance_cash_channel)
    public void clickChannel() {
        presenter.chooseChannel();
    }

    @OnClick(R.id.tv_flow_alliance_cash_submit)
    public void clickSubmit() {
        presenter.submit();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // When the state layout reports an event from "EXCEPTION_STATE", the loading state is
        // shown again and the load is retried.
        stateLayout.showState("LOADING_STATE");
        stateLayout.setStateEventListener((state, view) -> {
            if (state.equals("EXCEPTION_STATE")) {
                stateLayout.showState("LOADING_STATE");
                presenter.loadCash();
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.member_alliance_order_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Pending requests are cleared before unbind nulls the view fields, so no late result
        // writes to a released view.
        presenter.unsubscribe();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // subscribe creates the presenter's CompositeDisposable. loadCash, submit and onSubscribe
        // all add to it, so they depend on this having run.
        presenter.subscribe();
    }

    /**
     * WechatPayHelper is a shared singleton, so the order data and callback are set on it before
     * pay(). Success tells the presenter; failure only shows the message.
     */
    @Override
    public void startWechatPay(WechatCake wechatCake) {
        WechatPayHelper.INSTANCE.setWechatCake(wechatCake);
        WechatPayHelper.INSTANCE.setCallback(new WechatPayHelper.WechatCallback() {
            @Override
            public void onFailure(int code, String message) {
                showToast("支付失败:" + message);
            }

            @Override
            public void onSuccess(int code) {
                showToast("支付成功");
                presenter.onPaid();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                presenter.onSubscribe(disposable);
            }
        });
        WechatPayHelper.INSTANCE.pay();
    }

    /**
     * result is the order string from fetchAlipayByType, passed unchanged to AlipayHelper and
     * started with the host activity.
     */
    @Override
    public void startAlipay(String result) {
        AlipayHelper.INSTANCE.setOrderInfo(result);
        AlipayHelper.INSTANCE.setCallback(new AlipayHelper.AlipayCallback() {
            @Override
            public void onSuccess(AlipayResult result) {
                showToast("支付成功");
                presenter.onPaid();
            }

            @Override
            public void onError(String message) {
                showToast(message);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                presenter.onSubscribe(disposable);
            }
        });
        AlipayHelper.INSTANCE.pay(hostActivity);
    }
}
