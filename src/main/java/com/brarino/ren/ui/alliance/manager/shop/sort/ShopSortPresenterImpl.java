/*
 * Loads an alliance's shops page by page and reorders them locally, reporting each move to the
 * server. Loaded items get descending weights. A move swaps weights with a neighbour and re-sorts
 * using the items' own comparison, then the view redraws. Every request joins a disposable
 * container that onPause2 creates and onResume2 clears, so onPause2 must run before any load or
 * move.
 */
package com.brarino.ren.ui.alliance.manager.shop.sort;

import com.aldetor.common.util.ListUtils;
import com.aldetor.common.util.Logger;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.data.bean.alliance.BusUnionBusinessItem;
import com.brarino.ren.data.bean.customer.PageWrapper;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.data.mapper.HttpResponseStatusChecker;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

public class ShopSortPresenterImpl implements ShopSortPresenter {

    private String allianceId;
    private ShopSortView view;

    /**
     * Counts from 1: reset to 1 on refresh and increased before each load-more request.
     */
    private int pageIndex;
    /**
     * Replaced on refresh and appended to on load-more, so a load-more needs an earlier refresh to
     * have set it.
     */
    private List<BusUnionBusinessItem> items;

    private CompositeDisposable disposables;

    public ShopSortPresenterImpl(ShopSortView view, String allianceId) {
        this.view = view;
        this.allianceId = allianceId;
        view.setPresenter(this);
    }

    /**
     * Sends one move: defUp "1" for up or "0" for down, or top "1" for to-top, with the other left
     * null; the reply is only logged.
     */
    private void updateSortOrder(String allianceMemberId, String defUp, String top) {
        Disposable disposable = ApiServices.getBusUnionApi()
                .sortBusinessOrder(allianceMemberId, defUp, top)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> Logger.error(o), Logger::error);
        disposables.add(disposable);
    }

    private void onLoadError(Throwable throwable) {
        view.showContent();
        Logger.error(throwable);
    }

    private void onPageLoaded(boolean refresh, PageWrapper<BusUnionBusinessItem> page) {
        if (refresh) {
            items = page.getData();
        } else {
            items.addAll(page.getData());
        }
        // Example: a refresh with 20 items gives weights 20 down to 1; a later page of 5 makes 25
        // items, all reweighted 25 down to 1.
        assignWeights();
        view.showList(refresh, items);
        // Only a hasMore value of 1 keeps load-more enabled.
        view.setNoMoreData(page.getHasMore() != 1);
    }

    // Weights count down from the list size, so the first item has the largest weight
    private void assignWeights() {
        int count = items.size();
        for (int i = 0; i < count; i++) {
            items.get(i).setWeight(count - i);
        }
    }

    @Override
    public void moveToTop(int pos) {
        // An out-of-range position sends nothing, but the local moves below still run.
        BusUnionBusinessItem item = ListUtils.getOrNull(items, pos);
        if (item != null) {
            updateSortOrder(item.getAllianceMemberId(), null, "1");
        }

        // Move the item up one place at a time until it reaches the top
        while (pos > 0) {
            // With weights 3,2,1, moveToTop(2) swaps positions 2 and 1 to give 3,1,2, re-sorts,
            // and then swaps positions 1 and 0.
            swapWeights(pos, pos - 1);
            Collections.sort(items, BusUnionBusinessItem::compareTo);
            pos--;
        }
        view.notifyDataChanged();
    }

    @Override
    public void moveDown(int pos) {
        BusUnionBusinessItem item = ListUtils.getOrNull(items, pos);
        if (item != null) {
            updateSortOrder(item.getAllianceMemberId(), "0", null);
        }

        // On the last row the target is past the end, so swapWeights does nothing, although the
        // request above was still sent.
        swapWeights(pos, pos + 1);
        Collections.sort(items, BusUnionBusinessItem::compareTo);
        view.notifyDataChanged();
    }

    @Override
    public void reload() {
        loadPage(true);
    }

    @Override
    public void moveUp(int pos) {
        BusUnionBusinessItem item = ListUtils.getOrNull(items, pos);
        if (item != null) {
            updateSortOrder(item.getAllianceMemberId(), "1", null);
        }

        swapWeights(pos, pos - 1);
        Collections.sort(items, BusUnionBusinessItem::compareTo);
        view.notifyDataChanged();
    }

    @Override
    public void onPause2() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    // Swaps the weights of two items; a target outside the list is ignored
    public void swapWeights(int p1, int p2) {
        // Only p2 is checked, so callers must pass a p1 that lies inside the list.
        if (p2 < 0 || p2 >= items.size()) {
            return;
        }
        BusUnionBusinessItem item1 = items.get(p1);
        BusUnionBusinessItem item2 = items.get(p2);
        int weight = item1.getWeight();
        item1.setWeight(item2.getWeight());
        item2.setWeight(weight);
    }

    @Override
    public void loadPage(boolean refresh) {
        if (refresh) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }

        Disposable disposable = ApiServices.getBusUnionApi()
            .getBusinessList(allianceId, "", pageIndex, 20)
            .subscribeOn(Schedulers.io())
            .flatMap(new HttpResponseDataMapper<>())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(p -> onPageLoaded(refresh, p), this::onLoadError);
        disposables.add(disposable);
    }

    @Override
    public void onResume2() {
        // clear disposes pending requests but leaves the container usable, so later loads can
        // still add to it.
        disposables.clear();
    }
}
