/*
 * Actions the order fragment forwards to its presenter: clicks, initial load, payment choice and
 * success, and payment Disposables to track, besides the inherited lifecycle calls.
 */
package com.brarino.ren.ui.upgrade.order;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

import com.gardevex.uilib.dialog.cake.CakeMaker;

import io.reactivex.disposables.Disposable;

interface UpgradeOrderPresenter extends LifecycleListener {

    void submit();

    void openCostDetail();

    void chooseChannel();

    void loadOrderInfo();

    void onPaySuccess();

    void setPaymentType(CakeMaker cakeMaker);

    void onSubscribe(Disposable disposable);
}
