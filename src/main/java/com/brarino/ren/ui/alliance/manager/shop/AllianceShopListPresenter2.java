/*
 * Loads an alliance's shops page by page and hands them to the view. Each request runs on the io
 * scheduler, is unwrapped by HttpResponseDataMapper and is delivered on the main thread. There
 * onPageLoaded replaces or extends items and reports whether more pages exist. page and keyword
 * persist between calls, so later pages keep the last search.
 */
package com.brarino.ren.ui.alliance.manager.shop;

import android.text.TextUtils;

import com.aldetor.common.util.Logger;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.data.bean.alliance.BusUnionBusinessItem;
import com.brarino.ren.data.bean.customer.PageWrapper;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Presenter for an alliance's shop list. A fresh request asks for page 1 and a non-fresh request
 * asks for the page after the last loaded one, each with up to 20 shops,
 * filtered by the current keyword.
 */
public class AllianceShopListPresenter2 implements AllianceShopListPresenter {

    private AllianceShopListView view;
    private CompositeDisposable disposables;
    /**
     * Replaced by each fresh page and extended by later ones, so a fresh load must come before any
     * non-fresh one.
     */
    private List<BusUnionBusinessItem> items;

    private String baId;
    private String keyword = "";
    private int page = 1;

    public AllianceShopListPresenter2(AllianceShopListView view, String baId) {
        this.view = view;
        this.baId = baId;

        this.view.onValue(this);
    }

    private void onLoadError(Throwable t) {
        view.showError();
        Logger.error(t);
    }

    private void onPageLoaded(boolean fresh, PageWrapper<BusUnionBusinessItem> data) {
        if (fresh) {
            this.items = data.getData();
        } else {
            items.addAll(data.getData());
        }

        view.showShops(fresh, items);
        view.setNoMoreData(data.getHasMore() != 1);
    }

    @Override
    public void loadShops() {
        requestPage(true);
    }

    @Override
    public void onSortClicked() {
        if (TextUtils.isEmpty(baId)) {
            return;
        }

        view.navigateToSort(baId);
    }

    @Override
    public void search(String keyword) {
        this.keyword = keyword;
        requestPage(true);
    }

    @Override
    public void onPause2() {
        // disposables is only created here, so this must run before requestPage or onResume2;
        // repeated calls keep the existing container.
        if (disposables == null) disposables = new CompositeDisposable();
    }

    @Override
    public void requestPage(boolean fresh) {
        Logger.error("BaId: " + baId);
        // For example, with page 3 loaded a non-fresh request asks for page 4, while a fresh one
        // always asks for page 1.
        final int target = fresh ? 1 : page + 1;
        Disposable disposable = ApiServices.getBusUnionApi()
                .getBusinessList(baId, keyword, target, 20)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(dataWrapper -> {
                    // Advanced only on success, so a failed request asks for the same page again
                    // next time.
                    page = target;
                    onPageLoaded(fresh, dataWrapper);
                }, this::onLoadError);

        this.disposables.add(disposable);
    }

    @Override
    public void onResume2() {
        // clear disposes pending requests so their callbacks stop reaching the view, and it leaves
        // the container usable for later requests.
        this.disposables.clear();
    }

}
