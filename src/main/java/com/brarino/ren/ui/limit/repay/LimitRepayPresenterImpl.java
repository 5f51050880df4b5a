/*
 * Holds the repayment flow state: the outstanding amount from the intent and the CashRepay order
 * returned after submit. submitRepay converts the entered amount to cents and requests an order,
 * which is stored and shown as a payment-method dialog. requestAlipayOrder or requestWechatOrder
 * then fetch payment data for that order's trade number, and onPaySuccess builds the completion
 * data from it. Every request observes on the main thread and joins a CompositeDisposable that
 * subscribe creates and unsubscribe clears.
 */
package com.brarino.ren.ui.limit.repay;

import android.text.TextUtils;

import com.aldetor.common.util.DateUtils;
import com.aldetor.common.util.DecimalMath;
import com.brarino.ren.data.bean.CashRepay;
import com.brarino.ren.repository.ApiRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class LimitRepayPresenterImpl implements LimitRepayPresenter {

    /**
     * Null until subscribe runs; every request and payment subscription is added to it.
     */
    private CompositeDisposable disposables;
    private double repayMoney;
    /**
     * Set only by a successful submitRepay. The order, payment and success methods read it without
     * a null check, so they assume a submit has already completed.
     */
    private CashRepay cashRepay;
    private LimitRepayView view;

    LimitRepayPresenterImpl(LimitRepayView view, double repayMoney) {
        this.repayMoney = repayMoney;
        this.view = view;
        this.view.onValue(this);
    }

    private void showRechargeFor(CashRepay cashRepay) {
        // The server amount is in cents: 12345 divided by 100.0 gives 123.45 for the dialog.
        double money = DecimalMath.divideDown(cashRepay.getMoney(), 100.0);
        view.showRechargeDialog(String.valueOf(money));
    }

    @Override
    public void loadRepayAmount() {
        // String.valueOf on a double always shows a decimal part, so 500 becomes "500.0".
        view.showRepayMoney(String.valueOf(repayMoney));
    }

    @Override
    public void onPaySuccess() {
        String money = DateUtils.formatMoney(DecimalMath.divideDown(cashRepay.getMoney(), 100.0));
        String time = DateUtils.formatTimestamp(cashRepay.getTime());
        view.navigateToPaySuccess(money, time);
    }

    @Override
    public void requestAlipayOrder() {
        // showLoading runs on subscription, and both outcomes dismiss it; an error shows its
        // message as a toast.
        Disposable disposable = ApiRepository.INSTANCE
                .fetchAlipayByType(cashRepay.getTradeno(), 4)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Disposable d) -> view.showLoading())
                .subscribe(orderInfo -> {
                    view.dismissLoading();
                    view.payByAlipay(orderInfo);
                }, error -> {
                    view.dismissLoading();
                    view.showToast(error.getMessage());
                });
        disposables.add(disposable);
    }

    @Override
    public void requestWechatOrder() {
        Disposable disposable = ApiRepository.INSTANCE
                .fetchWechatCakeByType(cashRepay.getTradeno(), 4)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Disposable d) -> view.showLoading())
                .subscribe(wechatCake -> {
                    view.dismissLoading();
                    view.payByWechat(wechatCake);
                }, error -> {
                    view.dismissLoading();
                    view.showToast(error.getMessage());
                });
        disposables.add(disposable);
    }

    @Override
    public void submitRepay(String amount) {
        // Empty text returns with no request and no message.
        if (TextUtils.isEmpty(amount)) return;

        // The amount is sent in cents
        Disposable disposable = ApiRepository.INSTANCE
                .fetchCashRepay(String.valueOf(DecimalMath.multiplyString(amount, 100.0)))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Disposable d) -> view.showLoading())
                .subscribe(cashRepay -> {
                    view.dismissLoading();
                    // Stored before the dialog is shown so the chosen payment method can use its
                    // trade number.
                    this.cashRepay = cashRepay;
                    showRechargeFor(cashRepay);
                }, error -> {
                    view.dismissLoading();
                    view.showToast(error.getMessage());
                });
        disposables.add(disposable);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // The payment helpers' subscriptions join the same container, so unsubscribe cancels them
        // too.
        disposables.add(disposable);
    }

    @Override
    public void subscribe() {
        // Because unsubscribe uses clear rather than dispose, the same container stays usable
        // after onDestroyView and a later onStart.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void onAmountChanged(String amount) {
        // Empty or non-numeric text is left as typed.
        if (TextUtils.isEmpty(amount)) return;
        double doubleAmount;
        try {
            doubleAmount = Double.parseDouble(amount);
        } catch (NumberFormatException e) {
            return;
        }
        // Cap the entered amount at the outstanding repayment
        if (doubleAmount > repayMoney) {
            // Example: with repayMoney 300, typing 350 replaces the text with "300.0".
            view.fillRepayMoney(String.valueOf(repayMoney));
        }
    }

    @Override
    public void unsubscribe() {
        // clear disposes every pending request but leaves the container open for new ones.
        disposables.clear();
    }
}
