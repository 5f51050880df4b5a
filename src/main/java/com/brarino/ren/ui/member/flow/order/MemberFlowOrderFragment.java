/*
 * Renders a membership order and drives its payment. The presenter set through setPresenter
 * supplies order data to showOrderInfo and opens the channel dialog, whose choice flows back
 * through setChannel. On submit it calls payAlipay or payWechat, which hand the order to the
 * singleton pay helpers; their subscriptions go back to the presenter, and a successful payment
 * returns through onPaySuccess to onRenewSuccess. onStart and onDestroyView bracket the
 * presenter's disposable lifetime through onPause2 and onResume2.
 */
package com.brarino.ren.ui.member.flow.order;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aldetor.common.util.DateUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.FeeTradeNo;
import com.brarino.ren.data.bean.FlowMemberType;
import com.brarino.ren.data.bean.WechatCake;
import com.brarino.ren.data.event.MemberRenewEvent;
import com.brarino.ren.internal.base.BaseLoadingFragment;
import com.brarino.ren.pay.AlipayHelper;
import com.brarino.ren.pay.AlipayResult;
import com.brarino.ren.pay.WechatPayHelper;
import com.gardevex.uilib.dialog.cake.CakeMakerListDialog;

import org.greenrobot.eventbus.EventBus;

public class MemberFlowOrderFragment extends BaseLoadingFragment implements MemberFlowOrderView {
    @BindView(R.id.tv_member_flow_order_member_name)
    TextView tvMemberFlowOrderMemberName;

    @BindView(R.id.tv_member_flow_order_member_valid_time)
    TextView tvMemberFlowOrderMemberValidTime;

    @BindView(R.id.et_member_flow_order_member_price)
    TextView etMemberFlowOrderMemberPrice;

    @BindView(R.id.tv_member_flow_order_member_desc)
    TextView tvMemberFlowOrderMemberDesc;

    @BindView(R.id.cl_member_flow_order_member_layout)
    ConstraintLayout clMemberFlowOrderMemberLayout;

    @BindView(R.id.et_member_flow_order_money)
    TextView etMemberFlowOrderMoney;

    @BindView(R.id.et_member_flow_order_channel)
    TextView etMemberFlowOrderChannel;

    @BindView(R.id.tv_member_flow_order_order_id)
    TextView tvMemberFlowOrderOrderId;

    @BindView(R.id.tv_member_flow_order_order_time)
    TextView tvMemberFlowOrderOrderTime;

    @BindView(R.id.et_member_flow_order_final_price)
    TextView etMemberFlowOrderFinalPrice;

    /**
     * Set once by the presenter's constructor; each click and lifecycle hook below dereferences it
     * without a null check.
     */
    private MemberFlowOrderPresenter presenter;

    private Unbinder unbinder;

    public static MemberFlowOrderFragment newInstance() {
        return new MemberFlowOrderFragment();
    }

    @Override
    public void onRenewSuccess(MemberRenewEvent event) {
        // Posts the event on the default bus, opens the renew-complete route and finishes the host
        // activity, so pressing back from the completion screen does not land on this already-paid
        // order.
        EventBus.getDefault().post(event);
        ARouter.getInstance()
                .build("/member/renew/complete")
                .navigation();
        hostActivity.finish();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showOrderInfo(FlowMemberType memberType, FeeTradeNo feeTradeNo) {
        tvMemberFlowOrderMemberName.setText(memberType.getName());
        tvMemberFlowOrderMemberValidTime.setText(memberType.getTerm() + "个月");
        // Costs arrive as strings in cents. A cost of "2500" parses to 2500.0 and divides to 25.0
        // before formatMoney and the 元 suffix. A null or non-numeric string throws here.
        etMemberFlowOrderMemberPrice.setText(DateUtils.formatMoney(Double.parseDouble(memberType.getCost()) / 100) + "元");
        tvMemberFlowOrderMemberDesc.setText(memberType.getDesc());
        clMemberFlowOrderMemberLayout.setBackgroundResource(memberType.getRes());

        // The payable amount comes from the trade record, not the member type. The same value
        // fills both money fields, with the final-price field shown without the unit.
        double money = Double.parseDouble(feeTradeNo.getMoney()) / 100;
        etMemberFlowOrderMoney.setText(DateUtils.formatMoney(money) + "元");
        etMemberFlowOrderFinalPrice.setText(DateUtils.formatMoney(money));

        tvMemberFlowOrderOrderId.setText("订单编号: " + feeTradeNo.getTradeNo());
        tvMemberFlowOrderOrderTime.setText("创建时间: " + DateUtils.formatTimestamp(feeTradeNo.getCreateTime()));
    }

    @Override
    public void showChannelDialog() {
        CakeMakerListDialog.Builder builder = new CakeMakerListDialog.Builder(hostActivity);
        builder.setTitle("支付类型");
        builder.setCancelable(false);
        // The chosen channel is shown in the channel field and stored on the presenter;
        // submitOrder refuses to pay until this has happened at least once.
        builder.setListener((dialog, cakeMaker) -> {
            dialog.dismiss();
            etMemberFlowOrderChannel.setText(cakeMaker.getName());
            presenter.setChannel(cakeMaker);
        });
        builder.build()
                .show();
    }

    @Override
    public void setPresenter(MemberFlowOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(hostActivity, message, Toast.LENGTH_SHORT)
                .show();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Order info is pushed from the presenter rather than read here. This relies on
        // setPresenter having run before the base class calls initData.
        presenter.loadOrderInfo();
    }

    @OnClick
    void clickChannelChoose() {
        presenter.chooseChannel();
    }

    @OnClick
    void clickSubmit() {
        presenter.submitOrder();
    }

    @Override
    public void payWechat(WechatCake wechatCake) {
        // The helper is a shared singleton, so its WeChat payload and callback are overwritten
        // each time a payment starts from here.
        WechatPayHelper helper = WechatPayHelper.INSTANCE;
        helper.setWechatCake(wechatCake);
        helper.setCallback(new WechatPayHelper.WechatCallback() {
            @Override
            public void onFailure(int errCode, String errStr) {
                showMessage("支付失败:" + errStr);
            }

            @Override
            public void onSuccess(int code) {
                showMessage("支付成功");
                // Only a success callback advances to onPaySuccess; a failure just shows a toast
                // and leaves the order open for another submit.
                presenter.onPaySuccess();
            }

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                // Handing the subscription to the presenter puts it in the same
                // CompositeDisposable that onDestroyView clears.
                presenter.onSubscribe(disposable);
            }
        });
        helper.pay();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.member_flow_order_fragment, container, false);
        // The unbinder is kept so onDestroyView can null the bound views and click listeners for
        // this view instance.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // onResume2 clears the presenter's pending requests and pay subscriptions before the views
        // they would update are unbound.
        presenter.onResume2();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onPause2 creates the presenter's CompositeDisposable on the first start. Requests and
        // pay subscriptions are added to it, so the screen must be started before a payment runs.
        presenter.onPause2();
    }

    @Override
    public void payAlipay(String orderInfo) {
        // Follows the same shared-singleton pattern as payWechat. The order string from the server
        // is passed through untouched, and the pay call needs the host activity.
        AlipayHelper alipayHelper = AlipayHelper.INSTANCE;
        alipayHelper.setOrderInfo(orderInfo);
        alipayHelper.setCallback(new AlipayHelper.AlipayCallback() {
            @Override
            public void onSuccess(AlipayResult result) {
                showMessage("支付成功");
                presenter.onPaySuccess();
            }

            @Override
            public void onError(String errStr) {
                showMessage(errStr);
            }

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                presenter.onSubscribe(disposable);
            }
        });
        alipayHelper.pay(hostActivity);
    }
}
