/*
 * Drives the upgrade order screen from the values the activity passes in: it picks which plan to
 * show, checks that an order and a payment type exist before paying, and fetches Alipay or WeChat
 * payment data for the trade number to hand to the view. Every request and payment subscription
 * goes into one CompositeDisposable that subscribe creates and unsubscribe clears, so subscribe
 * must run before any payment starts. After a successful payment it posts UpgradePlanChangedEvent
 * and then either sends the user to the auth page or closes the screen.
 */
package com.brarino.ren.ui.upgrade.order;

import android.text.TextUtils;

import com.brarino.ren.logic.storage.prefs.UserConfig;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.data.bean.BaseMemberType;
import com.brarino.ren.data.bean.FeeTradeNo;
import com.brarino.ren.data.bean.FlowMemberType;
import com.brarino.ren.data.bean.UpgradeInfo;
import com.brarino.ren.data.event.UpgradePlanChangedEvent;

import com.gardevex.uilib.dialog.cake.CakeMaker;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class UpgradeOrderPresenterImpl implements UpgradeOrderPresenter {

    private UpgradeOrderView view;

    /**
     * Null until the user picks in the payment-type dialog; submit refuses to pay while it is
     * null.
     */
    private CakeMaker paymentType;

    /**
     * Created lazily in subscribe and reused after unsubscribe, because clear leaves the set
     * usable.
     */
    private CompositeDisposable disposables;

    private UpgradeInfo upgradeInfo;

    private BaseMemberType memberType;

    private FlowMemberType flowMemberType;

    private FeeTradeNo feeTradeNo;

    private boolean flowUpgrade;

    public UpgradeOrderPresenterImpl(UpgradeOrderView view, UpgradeInfo upgradeInfo,
                                     BaseMemberType memberType, FlowMemberType flowMemberType,
                                     FeeTradeNo feeTradeNo, boolean flowUpgrade) {
        this.view = view;
        this.upgradeInfo = upgradeInfo;
        this.memberType = memberType;
        this.flowMemberType = flowMemberType;
        this.feeTradeNo = feeTradeNo;
        this.flowUpgrade = flowUpgrade;
        // Registers with the view here, so building the presenter is enough to connect the two.
        view.onValue(this);
    }

    private void payWithAlipay(String tradeNo) {
        // The second argument is 11 for a flow upgrade and 7 otherwise; the result is the order
        // string handed to the Alipay helper.
        Disposable disposable =
                ApiRepository.INSTANCE.fetchAlipayByType(tradeNo,
                        flowUpgrade ? 11 : 7)
                                      .observeOn(AndroidSchedulers.mainThread())
                                      .doOnSubscribe(subscription -> view.showLoading())
                                      .subscribe(s -> {
                                          view.hideLoading();
                                          view.payWithAlipay(s);
                                      }, throwable -> {
                                          view.hideLoading();
                                          view.showToast(throwable.getMessage());
                                      });

        disposables.add(disposable);
    }

    private void payWithWechat(String tradeNo) {
        // Same type code rule as payWithAlipay; the response is the WechatCake the WeChat helper
        // pays with.
        Disposable disposable =
                ApiRepository.INSTANCE.fetchWechatCakeByType(tradeNo,
                        flowUpgrade ? 11 : 7)
                                      .observeOn(AndroidSchedulers.mainThread())
                                      .doOnSubscribe(subscription -> view.showLoading())
                                      .subscribe(s -> {
                                          view.hideLoading();
                                          view.payWithWechat(s);
                                      }, throwable -> {
                                          view.hideLoading();
                                          view.showToast(throwable.getMessage());
                                      });

        disposables.add(disposable);
    }

    @Override
    public void submit() {

        // No FeeTradeNo extra means there is nothing to pay for, so the tap is ignored silently.
        if (feeTradeNo == null) {
            return;
        }

        if (paymentType == null) {
            view.showToast("请选择支付方式");
            return;
        }

        // Only ALIBABA goes to Alipay; any other selected type falls through to WeChat.
        if (CakeMaker.ALIBABA == paymentType) {
            payWithAlipay(feeTradeNo.getTradeNo());
        } else {
            payWithWechat(feeTradeNo.getTradeNo());
        }
    }

    @Override
    public void openCostDetail() {
        view.navigateToAuth(upgradeInfo);
    }

    @Override
    public void chooseChannel() {
        if (feeTradeNo == null) {
            return;
        }
        view.showPaymentTypeDialog();
    }

    @Override
    public void loadOrderInfo() {
        if (feeTradeNo == null) {
            return;
        }

        // A flow plan takes precedence: memberType is shown only when no FlowMemberType was
        // passed.
        if (flowMemberType == null) {
            view.showMemberInfo(memberType, feeTradeNo);
        } else {
            view.showFlowMemberInfo(flowMemberType, feeTradeNo);
        }
    }

    @Override
    public void onPaySuccess() {
        EventBus.getDefault().post(new UpgradePlanChangedEvent());
        // A null or empty sid sends the user on to the auth page; otherwise the screen just
        // closes. The event is posted first either way.
        if (TextUtils.isEmpty(UserConfig.INSTANCE.getSid())) {
            view.navigateToAuth(upgradeInfo);
        } else {
            view.closeView();
        }
    }

    @Override
    public void setPaymentType(CakeMaker cakeMaker) {
        this.paymentType = cakeMaker;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void subscribe() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void unsubscribe() {
        disposables.clear();
    }
}
