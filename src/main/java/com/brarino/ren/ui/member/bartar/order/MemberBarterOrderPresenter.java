/*
 * Contract the barter order screen calls to show pay options, store the pay type, submit, pay and
 * report renewal, plus the LifecycleListener hooks.
 */
package com.brarino.ren.ui.member.bartar.order;

import com.brarino.ren.internal.base.mvp.LifecycleListener;
import com.gardevex.uilib.dialog.cake.CakeMaker;

import io.reactivex.disposables.Disposable;

interface MemberBarterOrderPresenter extends LifecycleListener {

    void requestPayOptions();

    void setPayType(CakeMaker type);

    void onSubscribe(Disposable disposable);

    void submitOrder();

    void pay();

    void notifyRenewed();
}
