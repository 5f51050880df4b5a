/*
 * Presenter contract for the report screen: start loading the report and keep subscriptions for
 * disposal.
 */
package com.brarino.ren.ui.user.report;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

import io.reactivex.disposables.Disposable;

interface YearlyReportPresenter extends LifecycleListener {

    void loadReport();

    void onSubscribe(Disposable d);
}
