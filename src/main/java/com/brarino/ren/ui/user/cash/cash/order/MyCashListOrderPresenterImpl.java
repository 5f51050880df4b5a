/*
 * Loads cash orders page by page from the repository, delivers them on the main thread and pushes
 * them to the view, keeping the current page and the accumulated list so clicks map back to an
 * order id. The view calls onPause2 to create the subscription container before any load, and
 * onResume2 to cancel pending requests.
 */
package com.brarino.ren.ui.user.cash.cash.order;

import android.text.TextUtils;

import com.brarino.ren.data.bean.CashOrderItem;
import com.brarino.ren.ui.user.cash.CashRepository;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class MyCashListOrderPresenterImpl implements MyCashListOrderPresenter {

    private MyCashListOrderView view;

    private CashRepository repository;

    private int page;

    /**
     * Replaced by the first page on each refresh and grown in place on load-more; it is the same
     * list the adapter shows.
     */
    private List<CashOrderItem> orders;

    MyCashListOrderPresenterImpl(MyCashListOrderView view, CashRepository repository) {
        this.view = view;
        this.repository = repository;
        view.setPresenter(this);
    }

    /**
     * Null until onPause2 runs; a load before then fails when its subscription is added.
     */
    private CompositeDisposable disposables;

    @Override
    public void loadOrders(boolean refresh) {
        // A refresh resets to page 1; otherwise the page advances before the request (and steps back
        // if it fails), so a refresh followed by two load-mores requests pages 1, 2 and 3.
        if (refresh) {
            page = 1;
        } else {
            page = page + 1;
        }
        repository.getOrderCashList(page)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<CashOrderItem>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(List<CashOrderItem> items) {
                        if (refresh) {
                            orders = items;
                            view.showOrders(items);
                        } else {
                            orders.addAll(items);
                            view.showMoreOrders();
                        }
                        // A page of fewer than ten items is taken as the last, so seven items turn
                        // load-more off while exactly ten keep it on.
                        view.setNoMoreData(items.size() < 10);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!refresh) {
                            // Undo the advance so the next load-more asks for the same page again.
                            page--;
                        }
                        view.showErrorState();
                    }

                    @Override
                    public void onComplete() {
                        // Runs after a successful response, letting the view choose between the
                        // empty and list states.
                        view.showEmptyState();
                    }
                });
    }

    @Override
    public void onPause2() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void onResume2() {
        disposables.clear();
    }

    public void onOrderClick(int position) {
        // A position past the list means rows and list are out of step, so the user is asked to
        // refresh and retry.
        if (position < orders.size()) {
            CashOrderItem item = orders.get(position);
            if (item == null) {
                return;
            }
            String oid = item.getOid();
            if (TextUtils.isEmpty(oid)) {
                return;
            }
            view.openOrderDetail(oid);
        } else {
            view.showToast("请刷新页面后重试");
        }
    }

    @Override
    public void reload() {
        loadOrders(true);
    }
}
