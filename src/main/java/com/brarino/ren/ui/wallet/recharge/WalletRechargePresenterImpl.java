/*
 * Drives the recharge flow: it loads options into the view, validates a typed yuan amount and
 * keeps it in fen, then, once a method is chosen in the confirm dialog, creates a recharge order
 * and fetches Alipay order info or a WeChat payment bean for the view to launch. All requests go
 * into one composite disposable that subscribe creates and unsubscribe clears, so subscribe must
 * run before any method that adds to it.
 */
package com.brarino.ren.ui.wallet.recharge;

import android.text.TextUtils;

import com.aldetor.common.util.Logger;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.data.bean.GetRechargeOption;
import com.brarino.ren.data.bean.WalletCakeData;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class WalletRechargePresenterImpl implements WalletRechargePresenter {
    private WalletRechargeView view;
    /**
     * Set only by a submitAmount that passes every check and read by both pay methods, so payment
     * depends on an earlier valid submission.
     */
    private String amountFen;
    private CompositeDisposable disposables;

    /**
     * Registers itself with the view through onValue, so constructing it is all the wiring the
     * view needs.
     */
    WalletRechargePresenterImpl(WalletRechargeView view) {
        this.view = view;
        view.onValue(this);
    }

    private void loadRechargeOptionsFromServer() {
        // The response is unwrapped, its option list flattened and each entry mapped, then
        // delivered as one list on the main thread; failures are printed and shown as a toast.
        Disposable disposable = ApiServices.getApiService().getRechargeOptions()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetRechargeOption::getOption)
                .flatMap(Observable::fromIterable)
                .map(WalletCakeData::valueOf)
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> view.showRechargeOptions(data), error -> {
                    error.printStackTrace();
                    view.showToast(error.getMessage());
                });

        disposables.add(disposable);
    }

    @Override
    public void submitAmount(String amountYuan) {
        if (TextUtils.isEmpty(amountYuan)) {
            view.showToast("请选择或输入充值金额");
            return;
        }

        // Amounts under ten yuan are rejected; for example "5" stops here.
        if (Long.parseLong(amountYuan) < 10) {
            view.showToast("充值金额最小为10元");
            return;
        }

        // "25" fails here since 25 % 10 is 5, while "30" passes.
        if (Long.parseLong(amountYuan) % 10 != 0) {
            view.showToast("充值金额应为10元的整数倍");
            return;
        }

        // convert yuan to fen
        amountFen = String.valueOf(Long.parseLong(amountYuan) * 100);

        // The dialog gets the yuan text, while amountFen holds the fen value, for example "3000"
        // for "30".
        view.showPaymentConfirmDialog(amountYuan);
    }

    @Override
    public void loadRechargeOptions() {
        loadRechargeOptionsFromServer();
    }

    @Override
    public void onPaymentSucceeded() {
        view.openRechargeStatusPage();
    }

    @Override
    public void payWithAlipay() {
        // The order request runs first and its trade number and type select the Alipay order info.
        // The loading dialog appears on subscribe and is hidden on both success and error before
        // the view reacts.
        Disposable disposable = ApiRepository.INSTANCE.fetchRechargeOrder(amountFen)
                .flatMap(temp -> ApiRepository.INSTANCE.fetchAlipayByType(temp.getTradeNo(), temp.getTradeType()))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable1 -> view.showLoading())
                .subscribe(orderInfo -> {
                    view.hideLoading();
                    view.launchAlipayPay(orderInfo);
                }, error -> {
                    Logger.logError(error);
                    view.hideLoading();
                    view.showToast(error.getMessage());
                });

        disposables.add(disposable);
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposables.add(d);
    }

    @Override
    public void subscribe() {
        // Creating the composite only when absent keeps one instance across repeated onStart
        // calls; because unsubscribe clears rather than disposes it, the same composite stays
        // usable afterward.
        if (disposables == null) disposables = new CompositeDisposable();
    }

    @Override
    public void payWithWechatPay() {
        // Same flow as payWithAlipay, except the second request yields a WeChat payment bean for
        // launchWechatPay.
        Disposable disposable = ApiRepository.INSTANCE.fetchRechargeOrder(amountFen)
                .flatMap(temp -> ApiRepository.INSTANCE.fetchWechatCakeByType(temp.getTradeNo(), temp.getTradeType()))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable1 -> view.showLoading())
                .subscribe(orderInfo -> {
                    view.hideLoading();
                    view.launchWechatPay(orderInfo);
                }, error -> {
                    Logger.logError(error);
                    view.hideLoading();
                    view.showToast(error.getMessage());
                });

        disposables.add(disposable);
    }

    @Override
    public void unsubscribe() {
        disposables.clear();
    }
}
