/*
 * Presenter side of the order screen. The fragment reports clicks, pay outcomes and pay
 * subscriptions here, and LifecycleListener adds the onPause2 and onResume2 hooks.
 */
package com.brarino.ren.ui.member.flow.order;

import com.brarino.ren.internal.base.mvp.LifecycleListener;
import com.gardevex.uilib.dialog.cake.CakeMaker;

import io.reactivex.disposables.Disposable;

interface MemberFlowOrderPresenter extends LifecycleListener {
    void setChannel(CakeMaker cakeMaker);

    void loadOrderInfo();

    void chooseChannel();

    void submitOrder();

    void onPaySuccess();

    void onSubscribe(Disposable disposable);
}
