/*
 * Actions the repayment view calls on its presenter, plus subscribe and unsubscribe inherited from
 * LifecycleListener.
 */
package com.brarino.ren.ui.limit.repay;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

import io.reactivex.disposables.Disposable;

interface LimitRepayPresenter extends LifecycleListener {
    void onPaySuccess();
    void onSubscribe(Disposable disposable);
    void onAmountChanged(String amount);
    void loadRepayAmount();
    void requestAlipayOrder();
    void requestWechatOrder();
    void submitRepay(String amount);
}
