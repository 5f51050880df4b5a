/*
 * Presenter contract for the splash screen: the view reports the end of the permission request and
 * acceptance of the agreement, and hands over subscriptions for the presenter to cancel.
 */
package com.brarino.ren.ui.splash;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

import io.reactivex.disposables.Disposable;

interface SplashPresenter extends LifecycleListener {
    // 引导页权限申请完成
    void onPermissionFinished();

    void onSubscribe(Disposable disposable);

    void onAgreementAccepted();
}
