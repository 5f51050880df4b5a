/*
 * Presenter for the barter order screen that holds the member, trade number and chosen pay type
 * and drives a MemberBarterOrderView. The constructor hands itself to the view through onValue.
 * The view then sets a pay type, and pay picks one of two repository requests by that type, shows
 * loading while it runs, and passes the result or the error message back. Every subscription goes
 * into one CompositeDisposable that onPause2 creates and onResume2 clears, so onPause2 must run
 * before any request or onSubscribe call.
 */
package com.brarino.ren.ui.member.bartar.order;

import com.brarino.ren.data.bean.BaseMemberType;
import com.brarino.ren.data.bean.FeeTradeNo;
import com.brarino.ren.data.event.MemberRenewEvent;
import com.brarino.ren.repository.ApiRepository;
import com.gardevex.uilib.dialog.cake.CakeMaker;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class MemberBarterOrderPresenterImpl implements MemberBarterOrderPresenter {

    private MemberBarterOrderView view;

    private BaseMemberType member;

    private FeeTradeNo feeTradeNo;

    private CakeMaker payType;

    /**
     * Null until onPause2 runs. The clear in onResume2 cancels in-flight requests but keeps the
     * container reusable.
     */
    private CompositeDisposable disposables;

    MemberBarterOrderPresenterImpl(
            MemberBarterOrderView view,
            BaseMemberType member,
            FeeTradeNo feeTradeNo
    ) {
        this.view = view;
        this.member = member;
        this.feeTradeNo = feeTradeNo;
        view.onValue(this);
    }

    private void payAlibaba(String tradeNo) {
        // Both the success and the error path hide the loading indicator, so it does not stay
        // visible once the request ends.
        Disposable alibabaOrderDis = ApiRepository.INSTANCE.fetchAlipayByType(tradeNo, 7)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(v -> view.showLoading())
                .subscribe(result -> {
                    view.hideLoading();
                    view.onAlipayOrderReady(result);
                }, throwable -> {
                    view.hideLoading();
                    view.showError(throwable.getMessage());
                });
        disposables.add(alibabaOrderDis);
    }

    private void payWechat(String tradeNo) {
        // Same flow as payAlibaba, but the result is a WechatCake passed to onWechatPayReady
        // instead of a string.
        Disposable wechatOrderDis = ApiRepository.INSTANCE.fetchWechatCakeByType(tradeNo, 7)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(v -> view.showLoading())
                .subscribe(result -> {
                            view.hideLoading();
                            view.onWechatPayReady(result);
                }, throwable -> {
                    view.hideLoading();
                    view.showError(throwable.getMessage());
                });
        disposables.add(wechatOrderDis);
    }

    @Override
    public void pay() {
        // Without a trade number there is nothing to pay, so the call is ignored silently; a
        // missing pay type instead shows an error to the user.
        if (feeTradeNo == null) {
            return;
        }
        if (payType == null) {
            view.showError("请选择支付方式");
            return;
        }
        // Any non-null pay type other than ALIBABA takes the payWechat path.
        if (payType == CakeMaker.ALIBABA) {
            payAlibaba(feeTradeNo.getTradeNo());
        } else {
            payWechat(feeTradeNo.getTradeNo());
        }
    }

    @Override
    public void requestPayOptions() {
        if (feeTradeNo == null) {
            return;
        }
        view.showPayOptions();
    }

    @Override
    public void submitOrder() {
        // Opening the order page needs both the member and the trade number, so if either is
        // missing the call does nothing.
        if (feeTradeNo == null || member == null) {
            return;
        }
        view.showOrderPage(member, feeTradeNo);
    }

    @Override
    public void notifyRenewed() {
        // A fresh event is built on each call and handed to the view's onRenewed.
        MemberRenewEvent event = new MemberRenewEvent();
        view.onRenewed(event);
    }

    @Override
    public void setPayType(CakeMaker type) {
        // Stored only; it takes effect on the next pay call.
        this.payType = type;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void onPause2() {
        if(disposables == null){
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void onResume2() {
        disposables.clear();
    }
}
