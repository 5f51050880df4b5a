/*
 * Runs the secured-order payment flow. A password payment is tried first, and if the response
 * still reports cash owed, the user picks Alipay or WeChat for the remainder. Results are observed
 * on the main thread and drive the view. Each request's subscription goes into one composite,
 * which the view's onStart creates through onPause2 and its onDestroyView clears through
 * onResume2.
 */
package com.brarino.ren.ui.payment.secured;

import com.aldetor.common.util.HashUtils;
import com.aldetor.common.util.StringUtils;
import com.brarino.ren.data.bean.TransferOrder;
import com.brarino.ren.data.bean.TransferPay;
import com.brarino.ren.repository.ApiRepository;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class AddOrderSecuredPresenterImpl implements AddOrderSecuredPresenter {

    private AddOrderSecuredView view;

    private TransferOrder order;

    private TransferPay transferPay;


    private String payInfo;
    /**
     * Becomes true once a password payment succeeds, so later submits reuse transferPay instead of
     * paying again.
     */
    private boolean payDone = false;

    /**
     * Stays null until onPause2 runs, so a request made before that would throw when adding its
     * subscription.
     */
    private CompositeDisposable disposables;


    AddOrderSecuredPresenterImpl(AddOrderSecuredView view, TransferOrder order) {
        this.view = view;
        this.order = order;
        // Because it binds here, constructing the presenter is enough to attach it to the view.
        this.view.bindPresenter(this);

    }

    private void handlePayResult(TransferPay pay) {
        payDone = true;
        // Nothing left to pay in cash: the order is complete
        if (pay.getIscash() <= 0) {
            view.navigateToOrderDetail(pay.getOrderId());
        } else {
            // The amount offered in the channel dialog is the order's cash part, not a value from
            // the pay response.
            view.showPayChannelDialog(String.valueOf(order.getCash()));
        }
    }

    @Override
    public void submit() {
        // With no routed order, submit does nothing.
        if (null == order) return;
        if (!payDone) {
            if (order.isBalanceInsufficient()) {
                // An insufficient balance sends an empty password straight to the payment call and
                // skips the password dialog.
                payWithPassword("");
            } else {
                view.showPasswordDialog(order);
            }
        } else {
            // After payment, a repeated submit replays the stored response's outcome instead of
            // calling the server again.
            if (null == transferPay) return;
            if (transferPay.getIscash() <= 0) {
                view.navigateToOrderDetail(transferPay.getOrderId());
            } else {
                view.showPayChannelDialog(String.valueOf(order.getCash()));
            }
        }
    }

    @Override
    public void loadOrder() {
        if (null == order) return;
        view.showOrderInfo(order);
    }

    @Override
    public void onPaymentSuccess() {
        view.navigateToOrderDetail(order.getOrderId());
    }

    @Override
    public void payWithPassword(String password) {
        // The password reaches the repository only in hashed form.
        Disposable disposable = ApiRepository.INSTANCE.fetchTransferPay(HashUtils.hash(password), order.getOrderId())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(b -> view.showProgress())
                .subscribe(pay -> {
                    view.hideProgress();
                    this.transferPay = pay;
                    handlePayResult(pay);
                }, e -> {
                    view.hideProgress();
                    view.showToast(e.getMessage());
                });
        disposables.add(disposable);
    }

    @Override
    public void fetchAlipayPayInfo() {
        // A previously fetched Alipay order string is reused, so retrying Alipay does not download
        // it again.
        if (StringUtils.isNotEmpty(payInfo)) {
            view.payWithAlipay(payInfo);
            return;
        }
        Disposable disposable = ApiRepository.INSTANCE.downloadTextContent(order.getOrderId())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(b -> view.showProgress())
                .subscribe(s -> {
                    view.hideProgress();
                    payInfo = s;
                    view.payWithAlipay(s);
                }, e -> {
                    view.hideProgress();
                    view.showToast(e.getMessage());
                });
        disposables.add(disposable);
    }

    @Override
    public void fetchWechatPayInfo() {
        // Unlike the Alipay data, WeChat payment data is fetched again on every choice.
        Disposable disposable = ApiRepository.INSTANCE.fetchWechatCakeById(order.getOrderId())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(b -> view.showProgress())
                .subscribe(cake -> {
                    view.hideProgress();
                    view.payWithWechat(cake);
                }, e -> {
                    view.hideProgress();
                    view.showToast(e.getMessage());
                });
        disposables.add(disposable);
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.disposables.add(d);
    }

    @Override
    public void onPause2() {
        if (null == disposables) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void onResume2() {
        // clear disposes the pending requests but keeps the container usable for later ones.
        disposables.clear();
    }
}
