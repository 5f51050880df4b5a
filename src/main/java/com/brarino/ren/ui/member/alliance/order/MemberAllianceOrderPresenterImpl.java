/*
 * Uses the AllianceCash passed in or fetches one, then asks the server for Alipay or WeChat
 * payment data for the chosen channel. On payment it records a flag in UserConfig and tells the
 * view the renewal is done. Every request goes through ApiRepository and delivers on the Android
 * main thread. Each request is stored in one CompositeDisposable, which exists only after
 * subscribe.
 */
package com.brarino.ren.ui.member.alliance.order;

import com.brarino.ren.data.bean.AllianceCash;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.logic.storage.prefs.UserConfig;
import com.gardevex.uilib.dialog.cake.CakeMaker;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class MemberAllianceOrderPresenterImpl implements MemberAllianceOrderPresenter {

    private MemberAllianceOrderView view;
    private CompositeDisposable disposables;

    private AllianceCash cash;
    private CakeMaker channel;

    MemberAllianceOrderPresenterImpl(MemberAllianceOrderView view, AllianceCash cash) {
        this.view = view;
        this.cash = cash;
        // This registration is what gives the fragment its presenter, since the activity keeps no
        // reference to it.
        view.setPresenter(this);
    }

    @Override
    public void loadCash() {

        // Cash from the Intent is shown as is, with no network call and without the zero-amount
        // check below.
        if (cash != null) {
            view.showCash(cash);
            return;
        }

        Disposable disposable = ApiRepository.INSTANCE
                .fetchAllianceCash()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> view.showLoading())
                .subscribe(cash -> {
                    view.hideLoading();
                    this.cash = cash;
                    // A fetched order with a zero amount needs no payment: it is flagged paid and
                    // completes at once instead of being shown.
                    if (this.cash.getMoney() == 0d) {
                        // 本地上报
                        reportPaid();
                        // 支付完成回调
                        view.onRenewComplete();
                    } else {
                        view.showCash(this.cash);
                    }
                }, throwable -> {
                    view.hideLoading();
                    view.showToast(throwable.getMessage());
                });

        disposables.add(disposable);

    }

    @Override
    public void submit() {

        // With no order loaded, submit and chooseChannel return silently.
        if (cash == null) return;

        if (channel == null) {
            view.showToast("请选择支付方式");
            return;
        }

        // Only ALIBABA goes to Alipay; any other non-null channel is treated as WeChat.
        if (channel == CakeMaker.ALIBABA) {
            payWithAlipay(cash.getTradeno());
        } else {
            payWithWechat(cash.getTradeno());
        }

    }

    private void payWithAlipay(String tradeno) {

        // The second argument, 12, is the same value passed to fetchWechatCakeByType.
        Disposable disposable = ApiRepository.INSTANCE
                .fetchAlipayByType(tradeno, 12)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> view.showLoading())
                .subscribe(result -> {
                    // 隐藏加载框
                    view.hideLoading();
                    // 开始支付
                    view.startAlipay(result);
                }, throwable -> {
                    // 隐藏加载框
                    view.hideLoading();
                    // 上报错误
                    view.showToast(throwable.getMessage());
                });

        disposables.add(disposable);
    }

    private void payWithWechat(String tradeno) {

        Disposable disposable = ApiRepository.INSTANCE
                .fetchWechatCakeByType(tradeno, 12)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> view.showLoading())
                .subscribe(cake -> {
                    // 隐藏加载框
                    view.hideLoading();
                    // 开始支付
                    view.startWechatPay(cake);
                }, throwable -> {
                    // 取消加载中
                    view.hideLoading();
                    // 上报错误
                    view.showToast(throwable.getMessage());
                });

        disposables.add(disposable);
    }

    @Override
    public void onPaid() {
        // 上报支付结果
        reportPaid();
        // 完成支付回调
        view.onRenewComplete();
    }

    private void reportPaid() {
        // reportPaid only stores "1" through setShangmeng and makes no network call.
        UserConfig.INSTANCE.setShangmeng("1");
    }

    @Override
    public void setChannel(CakeMaker channel) {
        this.channel = channel;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void subscribe() {
        // The composite is created once and reused. unsubscribe only clears it, so after
        // onDestroyView and a later onStart the same composite takes new requests.
        if (null == disposables) disposables = new CompositeDisposable();
    }

    @Override
    public void chooseChannel() {
        if (cash == null) return;
        view.showChannelPicker();
    }

    @Override
    public void unsubscribe() {
        // clear disposes every pending request and helper subscription, so their callbacks no
        // longer reach the view.
        disposables.clear();
    }
}
