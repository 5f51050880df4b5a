/*
 * Detail presenter contract: load the detail, create an order, pick a payment method, report
 * success, and take payment disposables through onSubscribe.
 */
package com.brarino.ren.ui.increment.detail;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

import io.reactivex.disposables.Disposable;

interface IncrementMarketplaceDetailPresenter extends LifecycleListener {
    void loadDetail();

    void createOrder();

    void onPaySuccess();

    void chooseAlipay();

    void chooseWechat();

    void onSubscribe(Disposable disposable);
}
