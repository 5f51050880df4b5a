/*
 * Fetches a shop's earnings analysis for a date range from the income API and delivers it to the
 * view on the main thread. Requests are collected in a CompositeDisposable that onPause2 creates
 * lazily and onResume2 clears. So onPause2 must run before any loadAnalysis, and onResume2 cancels
 * pending requests.
 */
package com.brarino.ren.ui.earnings.analysis;

import com.aldetor.common.util.Logger;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.logic.storage.prefs.ShopSession;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class IncomeAnalysisPresenterImpl implements IncomeAnalysisPresenter {
    private CompositeDisposable disposables;
    private IncomeAnalysisView view;

    IncomeAnalysisPresenterImpl(IncomeAnalysisView view) {
        this.view = view;
        // Registering itself on the view is what keeps this presenter reachable, since the
        // activity keeps no reference to it.
        view.setPresenter(this);
    }

    @Override
    public void onPause2() {
        if (null == disposables) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void loadAnalysis(Map<String, String> date) {
        // Reads the "date_start" and "date_end" keys. The call runs on the io scheduler, and
        // errors are only logged, which leaves the screen unchanged.
        Disposable disposable = ApiServices.getIncomeApi()
                .fetchEarningsAnalysis(ShopSession.INSTANCE.getShopId(), date.get("date_start"), date.get("date_end"))
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> view.showAnalysis(value),
                        error -> Logger.error(error));
        disposables.add(disposable);
    }

    @Override
    public void onResume2() {
        // Unlike dispose, clear leaves the container usable for later requests.
        disposables.clear();
    }
}
