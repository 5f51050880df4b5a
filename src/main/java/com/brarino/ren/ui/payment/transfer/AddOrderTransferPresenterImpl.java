/*
 * Drives the transfer payment. The first submit verifies the payment password through
 * fetchTransferPay, skipping the prompt when the order's isCash is 1. The reply then decides
 * between finishing at the score screen and asking for an Alipay or WeChat top-up of the cash
 * part. The verified reply is kept, so later submits repeat that decision without another request,
 * and the Alipay URL is cached after its first fetch. Every request delivers on the main thread
 * and is added to a CompositeDisposable that onPause2 creates and onResume2 clears, so onPause2
 * must run before any request.
 */
package com.brarino.ren.ui.payment.transfer;

import com.aldetor.common.util.HashUtils;
import com.aldetor.common.util.StringUtils;
import com.brarino.ren.data.bean.TransferOrder;
import com.brarino.ren.data.bean.TransferPay;
import com.brarino.ren.repository.ApiRepository;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class AddOrderTransferPresenterImpl implements AddOrderTransferPresenter {
    private AddOrderTransferView view;
    private TransferOrder order;
    private CompositeDisposable disposables;
    private TransferPay transferPay;
    /**
     * Set only after a successful password submission. From then on onSubmit uses the stored
     * transferPay instead of requesting again.
     */
    private boolean cashPaid;
    private String payUrl;

    AddOrderTransferPresenterImpl(final AddOrderTransferView view, final TransferOrder order) {
        this.view = view;
        this.order = order;
        this.view.setPresenter(this);
    }

    /**
     * A nonpositive iscash ends the flow at the score screen for the reply's order id. For
     * example, 0 opens that screen, while 1 shows the channel dialog for the order's cash amount.
     */
    private void handlePayResult(TransferPay transferPay) {
        if (transferPay.getIscash() <= 0) {
            view.openScoreScreen(transferPay.getOrderId());
        } else {
            view.showPayChannelDialog(String.valueOf(order.getCash()));
        }
    }

    @Override public void onSubmit() {
        // Does nothing without an order. The payment methods read order without a check, and the
        // flows shown reach them only after this check.
        if (order == null)
            return;
        if (cashPaid) {
            if (transferPay == null)
                return;
            if (transferPay.getIscash() <= 0) {
                view.openScoreScreen(transferPay.getOrderId());
            } else {
                view.showPayChannelDialog(String.valueOf(order.getCash()));
            }
        } else {
            if (order.getIsCash() == 1) {
                // An isCash of 1 skips the dialog and sends an empty password, which is hashed
                // like any other.
                submitPassword("");
            } else {
                view.showPasswordDialog(order);
            }
        }
    }

    @Override public void onPaymentSuccess() {
        view.openScoreScreen(order.getOrderId());
    }

    @Override public void loadOrderInfo() {
        if (order == null)
            return;
        view.showOrderInfo(order);
    }

    @Override public void payByAlipay() {
        // A URL cached from an earlier fetch is reused, so choosing Alipay again does not fetch it
        // a second time.
        if (StringUtils.isNotEmpty(payUrl)) {
            view.payWithAlipay(payUrl);
            return;
        }
        final Disposable disposable1 = ApiRepository.INSTANCE.downloadTextContent(order.getOrderId()).observeOn(AndroidSchedulers.mainThread())
                                                    .doOnSubscribe(disposable -> view.showLoading())
                                                    .subscribe(payUrl -> {
                                                        view.hideLoading();
                                                        this.payUrl = payUrl;
                                                        view.payWithAlipay(payUrl);
                                                    }, throwable -> {
                                                        view.hideLoading();
                                                        view.showToast(throwable.getMessage());
                                                    });
        disposables.add(disposable1);
    }

    @Override public void payByWechat() {
        final Disposable disposable = ApiRepository.INSTANCE.fetchWechatCakeById(order.getOrderId())
                                           .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(__ -> view.showLoading())
                                           .subscribe(wechatCake -> {
                                               view.hideLoading();
                                               view.payWithWechat(wechatCake);
                                           }, throwable -> {
                                               view.hideLoading();
                                               view.showToast(throwable.getMessage());
                                           });
        disposables.add(disposable);
    }

    @Override public void onSubscribe(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override public void onPause2() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    /**
     * clear disposes all held requests but keeps the container usable, so later requests can still
     * be added.
     */
    @Override public void onResume2() {
        disposables.clear();
    }

    @Override public void submitPassword(final String password) {
        // The password is hashed before sending. On success, cashPaid and transferPay are stored
        // before handlePayResult so that a later submit resumes from this reply. A failure leaves
        // cashPaid unchanged and only shows a toast.
        final Disposable disposable = ApiRepository.INSTANCE.fetchTransferPay(HashUtils.hash(password), order.getOrderId())
                                           .observeOn(AndroidSchedulers.mainThread())
                                           .doOnSubscribe(disposable1 -> view.showLoading())
                                           .subscribe(transferPay -> {
                                               view.hideLoading();
                                               cashPaid = true;
                                               this.transferPay = transferPay;
                                               handlePayResult(transferPay);
                                           }, throwable -> {
                                               view.hideLoading();
                                               view.showToast(throwable.getMessage());
                                           });
        disposables.add(disposable);
    }
}
