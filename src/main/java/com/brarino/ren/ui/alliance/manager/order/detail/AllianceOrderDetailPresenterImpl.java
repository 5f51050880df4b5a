/*
 * Loads one alliance order's detail for its view and hands the result back on the main thread. The
 * constructor registers the presenter with the view through onValue. subscribe creates the
 * CompositeDisposable, loadOrderDetail adds its request to it, and unSubscribe clears it, so
 * subscribe must come before loadOrderDetail.
 */
package com.brarino.ren.ui.alliance.manager.order.detail;

import com.aldetor.common.util.Logger;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.data.bean.alliance.BusUnionOrderDetail;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AllianceOrderDetailPresenterImpl implements AllianceOrderDetailPresenter {

    private AllianceOrderDetailView view;
    private CompositeDisposable disposables;
    private String allianceId;
    private String allianceOrderId;

    public AllianceOrderDetailPresenterImpl(AllianceOrderDetailView view, String allianceId, String allianceOrderId) {
        this.view = view;
        this.allianceId = allianceId;
        this.allianceOrderId = allianceOrderId;
        view.onValue(this);
    }

    @Override
    public void loadOrderDetail() {
        // The request runs on the io scheduler, and the mapper yields a BusUnionOrderDetail.
        // observeOn switches back to the main thread so the view can be updated; a failure is only
        // logged.
        Disposable disposable = ApiServices.getBusUnionApi()
                .getOrderDetail(allianceId, allianceOrderId)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<BusUnionOrderDetail>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> view.showOrderDetail(result),
                        throwable -> Logger.error(throwable)
                );
        disposables.add(disposable);
    }

    @Override
    public void subscribe() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void unSubscribe() {
        // clear disposes pending requests but leaves the composite usable for later loads.
        disposables.clear();
    }
}
