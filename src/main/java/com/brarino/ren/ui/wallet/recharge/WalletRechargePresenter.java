/*
 * Requests the recharge view makes of its presenter, beyond the inherited subscribe and
 * unsubscribe lifecycle calls.
 */
package com.brarino.ren.ui.wallet.recharge;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

import io.reactivex.disposables.Disposable;

interface WalletRechargePresenter extends LifecycleListener {
    void submitAmount(String amount);

    void loadRechargeOptions();

    void onPaymentSucceeded();

    void payWithAlipay();

    void onSubscribe(Disposable d);

    void payWithWechatPay();
}
