/*
 * Shows a membership order (member type, fee, order number and creation time) and lets the user
 * choose a payment channel and pay. onInitData submits the order. The pay-options click leads to a
 * channel dialog whose choice goes back to the presenter, and the submit click calls pay.
 * onAlipayOrderReady and onWechatPayReady hand a prepared order to the matching payment helper
 * singleton, and a successful payment notifies the presenter. onRenewed broadcasts the event,
 * opens the completion route and closes the activity.
 */
package com.brarino.ren.ui.member.bartar.order;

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
import com.brarino.ren.data.bean.BaseMemberType;
import com.brarino.ren.data.bean.FeeTradeNo;
import com.brarino.ren.data.bean.WechatCake;
import com.brarino.ren.data.event.MemberRenewEvent;
import com.brarino.ren.internal.base.BaseLoadingFragment;
import com.brarino.ren.pay.AlipayHelper;
import com.brarino.ren.pay.AlipayResult;
import com.brarino.ren.pay.WechatPayHelper;
import com.gardevex.uilib.dialog.cake.CakeMakerListDialog;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class MemberBarterOrderFragment extends BaseLoadingFragment implements MemberBarterOrderView {

    /**
     * Set through setPresenter; every click and lifecycle callback below forwards to it.
     */
    private MemberBarterOrderPresenter presenter;
    private Unbinder unbinder;

    @BindView(R.id.cl_member_barter_order_member_layout)
    ConstraintLayout constrainMemberBarterOrderMember;
    @BindView(R.id.tv_member_barter_order_member_name)
    TextView tvMemberBarterOrderMemberName;
    @BindView(R.id.tv_member_barter_order_member_valid_time)
    TextView tvMemberBarterOrderMemberValidTime;
    @BindView(R.id.et_member_barter_order_member_price)
    TextView etMemberBarterOrderMemberPrice;
    @BindView(R.id.tv_member_barter_order_member_operation_charge)
    TextView tvMemberBarterOrderMemberOperationCharge;
    @BindView(R.id.tv_member_barter_order_member_desc)
    TextView tvMemberBarterOrderMemberDesc;
    @BindView(R.id.et_member_barter_order_money)
    TextView etMemberBarterOrderMoney;
    @BindView(R.id.et_member_barter_order_final_price)
    TextView etMemberBarterOrderFinalPrice;
    @BindView(R.id.tv_member_barter_order_order_id)
    TextView tvMemberBarterOrderOrderId;
    @BindView(R.id.tv_member_barter_order_order_time)
    TextView tvMemberBarterOrderOrderTime;
    @BindView(R.id.et_member_barter_order_channel)
    TextView etMemberBarterOrderChannel;

    public static MemberBarterOrderFragment newInstance() {
        return new MemberBarterOrderFragment();
    }

    @Override
    public void setPresenter(MemberBarterOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onInitData(Bundle savedInstanceState) {
        super.onInitData(savedInstanceState);
        // The order is submitted as soon as the fragment initialises its data, without waiting for
        // a payment channel to be chosen.
        presenter.submitOrder();
    }

    @OnClick
    public void cakeMakerClicked() {
        presenter.requestPayOptions();
    }

    @OnClick
    public void orderSubmitClicked() {
        presenter.pay();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.member_barter_order_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Stops the presenter's work while the bound views still exist, then releases them.
        presenter.unsubscribe();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.subscribe();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showOrderPage(BaseMemberType memberType, FeeTradeNo feeTradeNo) {
        tvMemberBarterOrderMemberName.setText(memberType.getName());
        // The term is followed by a unit suffix; for example, a term of 2 shows as "2年".
        tvMemberBarterOrderMemberValidTime.setText(memberType.getTerm() + "年");
        // The cost string is divided by 100 before formatting; for example, "12800" parses to
        // 12800.0 and becomes 128.0. A non-numeric cost throws NumberFormatException here.
        etMemberBarterOrderMemberPrice.setText(DateUtils.formatMoney(Double.parseDouble(memberType.getCost()) / 100) + "元");
        // The rate string is divided by 10 and printed unformatted with a percent sign; for
        // example, "15" shows as 1.5%.
        tvMemberBarterOrderMemberOperationCharge.setText("交易佣金: " + Double.parseDouble(memberType.getRate()) / 10 + "%");
        tvMemberBarterOrderMemberDesc.setText(memberType.getDesc());
        constrainMemberBarterOrderMember.setBackgroundResource(memberType.getRes());

        // amounts arrive in cents
        double money = Double.parseDouble(feeTradeNo.getMoney()) / 100;
        // The same converted value feeds the money row, with its unit suffix, and the final price,
        // without one.
        etMemberBarterOrderMoney.setText(DateUtils.formatMoney(money) + "元");
        etMemberBarterOrderFinalPrice.setText(DateUtils.formatMoney(money));

        tvMemberBarterOrderOrderId.setText("订单编号: " + feeTradeNo.getTradeNo());
        tvMemberBarterOrderOrderTime.setText("创建时间: " + DateUtils.formatTimestamp(feeTradeNo.getCreateTime()));
    }

    @Override
    public void onAlipayOrderReady(String str) {
        // The helper is one shared INSTANCE, so the order info and the callback are set on it
        // right before each pay call.
        AlipayHelper alipayHelper = AlipayHelper.INSTANCE;
        alipayHelper.setOrderInfo(str);
        alipayHelper.setCallback(new AlipayHelper.AlipayCallback() {
            @Override
            public void onSubscribe(Disposable d) {
                presenter.onSubscribe(d);
            }

            @Override
            public void onSuccess(AlipayResult result) {
                // Success is reported through showError, which shows a short toast for any
                // message.
                showError("支付成功");
                presenter.notifyRenewed();
            }

            @Override
            public void onError(String msg) {
                showError(msg);
            }
        });
        // The host activity is passed because the Alipay payment is started from an Activity;
        // results arrive later through the callback set above.
        alipayHelper.pay(activity);
    }

    @Override
    public void onWechatPayReady(WechatCake cake) {
        WechatPayHelper wechatPayHelper = WechatPayHelper.INSTANCE;
        // Same pattern as Alipay: the prepared WechatCake and the callback are stored on the
        // shared helper before pay is called.
        wechatPayHelper.setWechatCake(cake);
        wechatPayHelper.setCallback(new WechatPayHelper.WechatCallback() {
            @Override
            public void onSubscribe(Disposable d) {
                presenter.onSubscribe(d);
            }

            @Override
            public void onSuccess(int result) {
                showError("支付成功");
                presenter.notifyRenewed();
            }

            @Override
            public void onFailure(int result, String msg) {
                // The failure toast shows a prefix plus the helper's message; the numeric result
                // code is not displayed.
                showError("支付失败:" + msg);
            }
        });
        wechatPayHelper.pay();
    }

    @Override
    public void showPayOptions() {
        CakeMakerListDialog.Builder builder = new CakeMakerListDialog.Builder(activity);
        builder.setTitle("支付类型");
        // Back presses and outside taps do not dismiss the dialog; picking an item does.
        builder.setCancelable(false);
        builder.setListener((dialog, item) -> {
            dialog.dismiss();
            // The chosen channel's name is shown before the presenter records the choice, so the
            // label matches the pending pay type.
            etMemberBarterOrderChannel.setText(item.getName());
            presenter.setPayType(item);
        });

        builder.build().show();
    }

    @Override
    public void onRenewed(MemberRenewEvent event) {
        // The event is posted before navigating and finishing, so current EventBus subscribers
        // receive it while this screen is still alive.
        EventBus.getDefault().post(event);
        ARouter.getInstance().build("/member/renew/complete").navigation();
        activity.finish();
    }

    @Override
    public void showError(String msg) {
        // Every message in this fragment, success included, goes through this short toast with the
        // host activity as context.
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
