/*
 * Actions the order fragment forwards to its presenter: loading, channel choice and submission,
 * tracking payment-helper subscriptions, and completion after payment. It also inherits the
 * LifecycleListener hooks.
 */
package com.brarino.ren.ui.member.alliance.order;

import com.brarino.ren.internal.base.mvp.LifecycleListener;
import com.gardevex.uilib.dialog.cake.CakeMaker;

import io.reactivex.disposables.Disposable;

interface MemberAllianceOrderPresenter extends LifecycleListener {

    void loadCash();

    void chooseChannel();

    void setChannel(CakeMaker channel);

    void submit();

    void onSubscribe(Disposable disposable);

    void onPaid();

}
