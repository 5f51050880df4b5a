package com.brarino.ren.ui.payment.goods;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

import io.reactivex.disposables.Disposable;

/**
 * Actions the payment view forwards to its presenter, plus the lifecycle hooks the fragment calls
 * to create and clear its request disposables.
 */
interface AddOrderGoodsPresenter extends LifecycleListener {
    void submitPayment();

    void onPayFinished();

    void loadOrderInfo();

    void requestAlipayPayment();

    void requestWechatPayment();

    void payWithPassword(String password);

    void onSubscribe(Disposable d);
}
