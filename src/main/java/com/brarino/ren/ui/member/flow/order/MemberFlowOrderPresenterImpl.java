/*
 * Holds the order state for one screen: the member type and trade record from the launch, plus the
 * channel picked in the dialog. It turns view events into display, dialog or payment calls.
 * Submitting asks ApiRepository for an Alipay order string or a WeChat payload for the trade
 * number, then hands the result to the view to launch payment. Every request and pay subscription
 * goes into one CompositeDisposable that exists only after onPause2 and is emptied by onResume2.
 */
package com.brarino.ren.ui.member.flow.order;

import com.brarino.ren.data.bean.FeeTradeNo;
import com.brarino.ren.data.bean.FlowMemberType;
import com.brarino.ren.data.event.MemberRenewEvent;
import com.brarino.ren.repository.ApiRepository;
import com.gardevex.uilib.dialog.cake.CakeMaker;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class MemberFlowOrderPresenterImpl implements MemberFlowOrderPresenter {
    private MemberFlowOrderView view;

    private FlowMemberType memberType;

    private FeeTradeNo feeTradeNo;

    private CakeMaker channel;

    private CompositeDisposable disposables;

    MemberFlowOrderPresenterImpl(MemberFlowOrderView view, FlowMemberType memberType, FeeTradeNo feeTradeNo) {
        this.view = view;
        this.memberType = memberType;
        this.feeTradeNo = feeTradeNo;
        // Registering with the view here is what gives the fragment its presenter.
        view.setPresenter(this);
    }

    @Override
    public void setChannel(CakeMaker channel) {
        this.channel = channel;
    }

    @Override
    public void loadOrderInfo() {
        // If either launch extra is missing, nothing is drawn and the fields keep their layout
        // defaults.
        if (feeTradeNo == null || memberType == null) {
            return;
        }
        view.showOrderInfo(memberType, feeTradeNo);
    }

    @Override
    public void chooseChannel() {
        // Without a trade record there is nothing to pay, so the channel dialog is not offered.
        if (feeTradeNo == null) {
            return;
        }
        view.showChannelDialog();
    }

    private void requestAlipay(String prepayId) {
        // Results are observed on the Android main thread because both callbacks touch views. The
        // loading indicator starts on subscription and is hidden on either outcome, before the
        // order string or the error message goes to the view.
        Disposable disposable = ApiRepository.INSTANCE
                .fetchAlipayByType(prepayId, 11)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable1 -> view.showLoading())
                .subscribe(
                        response -> {
                            view.hideLoading();
                            view.payAlipay(response);
                        },
                        throwable -> {
                            view.hideLoading();
                            view.showMessage(throwable.getMessage());
                        }
                );
        // disposables must already exist here, which onPause2 ensures from the fragment's onStart;
        // adding to it lets onResume2 cancel the request when the view is destroyed.
        disposables.add(disposable);

    }

    private void requestWechatPay(String prepayId) {
        // Follows the same flow as requestAlipay, except the response is a WechatCake passed to
        // payWechat.
        Disposable disposable = ApiRepository.INSTANCE
                .fetchWechatCakeByType(prepayId, 11)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable1 -> view.showLoading())
                .subscribe(
                        response -> {
                            view.hideLoading();
                            view.payWechat(response);
                        },
                        throwable -> {
                            view.hideLoading();
                            view.showMessage(throwable.getMessage());
                        }
                );
        disposables.add(disposable);
    }

    @Override
    public void submitOrder() {
        if (feeTradeNo == null) {
            return;
        }
        // A null channel means the dialog was never used, so the user is prompted instead of a
        // default being assumed.
        if (channel == null) {
            view.showMessage("请选择支付方式");
            return;
        }
        // Identity comparison against the ALIBABA constant: that channel takes the Alipay path and
        // any other channel takes the WeChat path, both keyed by the trade number.
        if (channel == CakeMaker.ALIBABA) {
            requestAlipay(feeTradeNo.getTradeNo());
        } else {
            requestWechatPay(feeTradeNo.getTradeNo());
        }
    }

    @Override
    public void onPaySuccess() {
        // A fresh, empty event is created for each success; the view posts it and leaves the
        // screen.
        MemberRenewEvent event = new MemberRenewEvent();
        view.onRenewSuccess(event);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void onPause2() {
        // The container is created lazily and only once, so a restart keeps the same one.
        // onResume2 cleared it rather than disposing it, so it can still accept new work.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void onResume2() {
        // clear disposes every pending request and pay subscription but keeps the container usable
        // for a later onStart.
        disposables.clear();
    }
}
