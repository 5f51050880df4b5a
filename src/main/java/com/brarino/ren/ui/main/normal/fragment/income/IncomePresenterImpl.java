/*
 * Fetches today's income summary for the current shop and hands it to the view. It fetches the
 * shop id first, then requests the count for the two bounds from getTodayRangeSeconds, both on an
 * io thread, and delivers the result on the main thread. Errors are only logged and leave the view
 * unchanged. onPause2 must run before each load to supply a live CompositeDisposable, and
 * onResume2 cancels anything still in flight.
 */
package com.brarino.ren.ui.main.normal.fragment.income;

import com.aldetor.common.util.CalendarUtils;
import com.aldetor.common.util.Logger;
import com.brarino.ren.data.bean.income.OrderIncomeCount;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class IncomePresenterImpl implements IncomePresenter {

    private IncomeView view;
    private CompositeDisposable disposables;

    IncomePresenterImpl(IncomeView view) {
        this.view = view;
        view.onValue(this);
    }

    public static IncomePresenterImpl create(IncomeView view) {
        return new IncomePresenterImpl(view);
    }

    @Override
    public void loadIncomeSummary() {

        final long[] range = CalendarUtils.getTodayRangeSeconds();
        Disposable disposable = ApiRepository.INSTANCE.fetchShopId()
                .flatMap(shopId -> ApiServices.getIncomeApi()
                        .fetchOrderIncomeCount(shopId, String.valueOf(range[0]), String.valueOf(range[1])))
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(count -> view.showIncomeCount(count),
                        error -> {
                            Logger.error(error);
                        });
        disposables.add(disposable);
    }

    @Override
    public void onPause2() {
        // It is recreated when disposed as well, because a disposed CompositeDisposable disposes
        // anything added to it at once, which would cancel every later load.
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void onResume2() {
        disposables.dispose();
    }
}
