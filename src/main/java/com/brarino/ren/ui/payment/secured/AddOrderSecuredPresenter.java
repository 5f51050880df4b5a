/*
 * Declares the actions the secured-order view forwards to its presenter, including handing over
 * payment subscriptions, on top of the lifecycle hooks inherited from LifecycleListener.
 */
package com.brarino.ren.ui.payment.secured;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

import io.reactivex.disposables.Disposable;

interface AddOrderSecuredPresenter extends LifecycleListener {

    void submit();

    void loadOrder();

    void onPaymentSuccess();

    void fetchAlipayPayInfo();

    void fetchWechatPayInfo();

    void onSubscribe(Disposable d);

    void payWithPassword(String s);

}
