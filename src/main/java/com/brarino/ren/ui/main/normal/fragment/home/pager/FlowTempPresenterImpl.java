/*
 * Loads one category's items ten per page through ApiServices.getCouponActivityApi and pushes them
 * to the view. loadPage sets the page number, makes the request on an io thread and handles the
 * result on the main thread in handlePage: a refresh adopts the response's list, a load-more
 * appends to it, and the view gets that same list object together with whether more pages exist.
 * Every subscription is added to the CompositeDisposable that onPause2 creates, so onPause2 has to
 * run before the first load.
 */
package com.brarino.ren.ui.main.normal.fragment.home.pager;

import com.aldetor.common.util.Logger;
import com.brarino.ren.data.bean.coupon.FlowTempItem;
import com.brarino.ren.data.bean.customer.PageWrapper;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FlowTempPresenterImpl implements FlowTempPresenter {

    private FlowTempView view;
    /**
     * Page of the last request, counted from 1.
     */
    private int page;
    private String category;
    /**
     * The one list the view is given; load-more appends into it instead of replacing it.
     */
    private List<FlowTempItem> items;
    private CompositeDisposable disposables;

    public FlowTempPresenterImpl(FlowTempView view, String category) {
        this.view = view;
        this.category = category;
        view.onValue(this);
    }

    /**
     * For example, 10 items held plus a load-more page of 10 leaves 20 in the same list, and the
     * view is told the load was not a refresh.
     */
    private void handlePage(boolean isRefresh, PageWrapper<FlowTempItem> paper) {
        if (isRefresh) {
            items = paper.getData();
        } else {
            items.addAll(paper.getData());
        }

        view.showFlowTemps(isRefresh, items);
        // Load-more is enabled only when hasMore is 1.
        view.setLoadMoreEnabled(paper.getHasMore() == 1);
    }

    @Override
    public void loadPage(boolean isRefresh) {

        // A refresh always restarts at page 1; a load-more after page 2 asks for page 3.
        if (isRefresh) {
            page = 1;
        } else {
            page++;
        }

        Disposable disposable =
                ApiServices.getCouponActivityApi()
                .getFlowTempList(category, page, 10)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(paper -> handlePage(isRefresh, paper),
                        error -> {
                            // A failed load-more steps back, so the next one asks for the same page.
                            // After a failed first page the view shows an empty list, and the next
                            // load-more asks for page 1 and appends to that list.
                            if (!isRefresh) {
                                page--;
                            } else {
                                page = 0;
                                items = new ArrayList<>();
                                view.showFlowTemps(true, items);
                            }
                            Logger.error(error);
                            view.showLoadError();
                        });
        // disposables must already exist, created by onPause2.
        disposables.add(disposable);

    }


    @Override
    public void refresh() {
        loadPage(true);
    }

    @Override
    public void onPause2() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void onResume2() {
        disposables.dispose();
    }
}
