/*
 * Actions the transfer view sends to its presenter. The lifecycle hooks come from
 * LifecycleListener, which the implementation overrides as onPause2 and onResume2.
 */
package com.brarino.ren.ui.payment.transfer;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

import io.reactivex.disposables.Disposable;

interface AddOrderTransferPresenter extends LifecycleListener {

    void onSubmit();

    void onPaymentSuccess();

    void loadOrderInfo();

    void payByAlipay();

    void payByWechat();

    void onSubscribe(Disposable disposable);

    void submitPassword(String password);
}
