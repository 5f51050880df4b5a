/*
 * Renders the upgrade order and runs the payment step for the presenter it receives through
 * onValue. Clicks on the channel, cost-jump and submit views go to the presenter, which calls back
 * into showMemberInfo or showFlowMemberInfo to fill the order card and into payWithAlipay or
 * payWithWechat with payment data from the server. Each pay helper reports success, failure and
 * its Disposable back here; success goes to presenter.onPaySuccess, and failure reveals the
 * cost-jump link. The presenter must be set before onStart, since the lifecycle and click methods
 * dereference it.
 */
package com.brarino.ren.ui.upgrade.order;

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
import com.brarino.ren.data.bean.FlowMemberType;
import com.brarino.ren.data.bean.UpgradeInfo;
import com.brarino.ren.data.bean.WechatCake;
import com.brarino.ren.internal.base.BaseLoadingFragment;
import com.brarino.ren.pay.AlipayHelper;
import com.brarino.ren.pay.AlipayResult;
import com.brarino.ren.pay.WechatPayHelper;
import com.gardevex.uilib.dialog.cake.CakeMakerListDialog;

import io.reactivex.disposables.Disposable;

public class UpgradeOrderFragment extends BaseLoadingFragment implements UpgradeOrderView {

    @BindView(R.id.tv_upgrade_order_member_name)
    TextView tvUpgradeOrderMemberName;

    @BindView(R.id.tv_upgrade_order_member_valid_time)
    TextView tvUpgradeOrderMemberValidTime;

    @BindView(R.id.et_upgrade_order_member_price)
    TextView etUpgradeOrderMemberPrice;

    @BindView(R.id.tv_upgrade_order_member_operation_charge)
    TextView tvUpgradeOrderMemberOperationCharge;

    @BindView(R.id.tv_upgrade_order_member_desc)
    TextView tvUpgradeOrderMemberDesc;

    @BindView(R.id.cl_upgrade_order_member_layout)
    ConstraintLayout clUpgradeOrderMemberLayout;

    @BindView(R.id.tv_upgrade_order_cost_price)
    TextView tvUpgradeOrderCostPrice;

    @BindView(R.id.tv_upgrade_order_channel)
    TextView tvUpgradeOrderChannel;

    @BindView(R.id.tv_upgrade_order_member_order_id)
    TextView tvShopRegisterPaymentOrderId;

    @BindView(R.id.tv_upgrade_order_member_order_time)
    TextView tvShopRegisterPaymentOrderTime;

    @BindView(R.id.tv_upgrade_order_cost_jump)
    TextView tvUpgradeOrderCostJump;

    @BindView(R.id.tv_upgrade_order_navigation_price)
    TextView tvUpgradeOrderNavigationPrice;

    /**
     * Kept from onCreateView so onDestroyView can release the bound views.
     */
    private Unbinder unbinder;

    /**
     * Set by onValue when UpgradeOrderPresenterImpl is constructed; never created here.
     */
    private UpgradeOrderPresenter presenter;

    public static UpgradeOrderFragment newInstance() {
        return new UpgradeOrderFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.upgrade_order_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Clears pending requests and payment subscriptions before the views are unbound, so no
        // callback writes to a nulled TextView.
        presenter.unsubscribe();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Creates the presenter's CompositeDisposable when missing, so payment requests made after
        // this can be tracked.
        presenter.subscribe();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Fills the order card, or does nothing when no FeeTradeNo extra was passed.
        presenter.loadOrderInfo();
    }

    @Override
    public void payWithAlipay(String orderInfo) {

        // The helper is a shared singleton, so its order info and callback are reset on every
        // payment attempt before pay starts it.
        AlipayHelper.INSTANCE.setOrderInfo(orderInfo);
        AlipayHelper.INSTANCE.setCallback(new AlipayHelper.AlipayCallback() {
            @Override
            public void onSuccess(AlipayResult one) {
                showToast("支付成功");
                presenter.onPaySuccess();
            }

            @Override
            public void onError(String error) {
                showToast(error);
                // Shows the cost-jump link so the user can leave for the auth page after a failed
                // payment.
                tvUpgradeOrderCostJump.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                // The helper's Disposable joins the presenter's set, so onDestroyView cancels that
                // payment subscription.
                presenter.onSubscribe(disposable);
            }
        });
        AlipayHelper.INSTANCE.pay(hostActivity);
    }

    @Override
    public void navigateToAuth(UpgradeInfo upgradeInfo) {
        ARouter.getInstance()
               .build("/upgrade/auth")
               .withParcelable("extra_c_upgrade", upgradeInfo)
               .navigation();

        // Finishes the host so the order screen is not left on the back stack behind the auth
        // page.
        hostActivity.finish();
    }

    @OnClick
    void clickChannelChoose() {
        presenter.chooseChannel();
    }

    @OnClick
    void clickCostJump() {
        presenter.openCostDetail();
    }

    @OnClick
    void clickSubmit() {
        presenter.submit();
    }

    @Override
    public void closeView() {
        hostActivity.finish();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showMemberInfo(BaseMemberType memberType, FeeTradeNo feeTradeNo) {
        tvUpgradeOrderMemberName.setText(memberType.getName());
        // The plan term is shown in years here, and in months for flow plans.
        tvUpgradeOrderMemberValidTime.setText(memberType.getTerm() + "年");
        // Cost is a numeric string in hundredths: "12800" parses to 12800.0, and 128.0 is passed
        // to formatMoney. A null or non-numeric string throws.
        etUpgradeOrderMemberPrice.setText(DateUtils.formatMoney(
                Double.parseDouble(memberType.getCost()) / 100) + "元");
        tvUpgradeOrderMemberOperationCharge.setVisibility(View.VISIBLE);
        // The rate is divided by ten before the percent sign, so a rate of "6" shows 0.6%; the
        // line is made visible because showFlowMemberInfo hides it.
        tvUpgradeOrderMemberOperationCharge.setText(
                "交易佣金: " + Double.parseDouble(memberType.getRate()) / 10 + "%");
        tvUpgradeOrderMemberDesc.setText(memberType.getDesc());

        // The order total comes from FeeTradeNo, not the plan, and appears twice: with the yuan
        // suffix in the card and bare in the bottom bar.
        double cost = Double.parseDouble(feeTradeNo.getMoney()) / 100;
        tvUpgradeOrderCostPrice.setText(DateUtils.formatMoney(cost) + "元");
        tvUpgradeOrderNavigationPrice.setText(DateUtils.formatMoney(cost));
        tvShopRegisterPaymentOrderId.setText("订单编号: " + feeTradeNo.getTradeNo());
        tvShopRegisterPaymentOrderTime.setText(
                "创建时间: " + DateUtils.formatTimestamp(feeTradeNo.getCreateTime()));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showFlowMemberInfo(FlowMemberType memberType, FeeTradeNo feeTradeNo) {
        tvUpgradeOrderMemberName.setText(memberType.getName());
        tvUpgradeOrderMemberValidTime.setText(memberType.getTerm() + "个月");
        // The commission line is hidden for flow plans; showMemberInfo turns it back on.
        tvUpgradeOrderMemberOperationCharge.setVisibility(View.GONE);
        etUpgradeOrderMemberPrice.setText(DateUtils.formatMoney(
                Double.parseDouble(memberType.getCost()) / 100) + "元");
        tvUpgradeOrderMemberDesc.setText(memberType.getDesc());

        double cost = Double.parseDouble(feeTradeNo.getMoney()) / 100;
        tvUpgradeOrderCostPrice.setText(DateUtils.formatMoney(cost) + "元");
        tvUpgradeOrderNavigationPrice.setText(DateUtils.formatMoney(cost));
        tvShopRegisterPaymentOrderId.setText("订单编号: " + feeTradeNo.getTradeNo());
        tvShopRegisterPaymentOrderTime.setText(
                "创建时间: " + DateUtils.formatTimestamp(feeTradeNo.getCreateTime()));
    }

    @Override
    public void payWithWechat(WechatCake cake) {

        // Same pattern as payWithAlipay: the singleton gets this order's data and callback before
        // pay.
        WechatPayHelper.INSTANCE.setWechatCake(cake);
        WechatPayHelper.INSTANCE.setCallback(new WechatPayHelper.WechatCallback() {
            @Override
            public void onFailure(int code, String error) {
                showToast("支付失败:" + error);
                tvUpgradeOrderCostJump.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(int code) {
                showToast("支付成功");
                presenter.onPaySuccess();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                presenter.onSubscribe(disposable);
            }
        });
        WechatPayHelper.INSTANCE.pay();
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(hostActivity, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showPaymentTypeDialog() {
        CakeMakerListDialog.Builder builder = new CakeMakerListDialog.Builder(hostActivity);
        builder.setTitle("支付类型");
        // The dialog cannot be cancelled, so it closes only through a selection in the listener.
        builder.setCancelable(false);
        builder.setListener((dialog, cakeMaker) -> {
            dialog.dismiss();
            // The chosen channel's name replaces the label and becomes the payment type that
            // submit later checks.
            tvUpgradeOrderChannel.setText(cakeMaker.getName());
            presenter.setPaymentType(cakeMaker);
        });
        builder.build().show();
    }

    @Override
    public void onValue(UpgradeOrderPresenter callback) {
        // Called from the presenter's constructor; a later presenter replaces an earlier one.
        this.presenter = callback;
    }
}
