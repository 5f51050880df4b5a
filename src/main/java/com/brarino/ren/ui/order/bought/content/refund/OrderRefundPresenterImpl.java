/*
 * Loads orders from ApiRepository page by page and pushes each result to an OrderRefundView on the
 * main thread. It keeps three pieces of state: the loaded orders, the current page number, and one
 * container that every request's subscription is added to. onPause2 must create that container
 * before loadOrders runs, and onResume2 cancels whatever is still pending. Row clicks are resolved
 * against the kept list.
 */
package com.brarino.ren.ui.order.bought.content.refund;

import com.aldetor.common.util.ListUtils;
import com.brarino.ren.data.bean.OrderItem;
import com.brarino.ren.repository.ApiRepository;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class OrderRefundPresenterImpl implements OrderRefundPresenter {
    private OrderRefundView view;
    private ApiRepository repository;

    private int pageIndex;
    private CompositeDisposable disposables;
    /**
     * The same list object the last reload passed to the view; later pages are appended to it.
     */
    private List<OrderItem> orders;

    OrderRefundPresenterImpl(OrderRefundView view, ApiRepository repository) {
        this.view = view;
        this.repository = repository;
        view.onValue(this);
    }

    @Override
    public void onItemClick(int position) {
        // A position with no loaded order gives null, and the click is ignored.
        OrderItem item = ListUtils.getOrNull(orders, position);
        if (item == null)
            return;
        view.navigateToDetail(item.getOrderId());
    }

    @Override
    public void loadOrders(boolean reload) {
        // Example: with pages 1 and 2 loaded, pageIndex is 2; a load-more asks for page 3, and a
        // reload asks for page 1 again.
        if (reload)
            pageIndex = 1;
        else
            pageIndex++;
        repository.fetchOrderList("1", pageIndex, "3")
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<OrderItem>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(List<OrderItem> items) {
                        // A reload replaces the list, while a later page is appended to it.
                        if (reload) {
                            orders = items;
                            view.showRefreshedData(items);
                        } else {
                            orders.addAll(items);
                            view.showMoreData();
                        }
                        // a page shorter than 10 items is the last one
                        view.setNoMoreData(items.size() < 10);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Undoes the increment so a retry asks for the same page: a failed page 3
                        // leaves pageIndex at 2, and the next load-more requests 3 again.
                        if (!reload)
                            pageIndex--;
                        view.showException();
                    }

                    @Override
                    public void onComplete() {
                        // An Observer gets no onComplete after onError, so the choice between the
                        // empty state and the list happens only after success.
                        view.showListState();
                    }
                });
    }

    @Override
    public void onPause2() {
        if (disposables == null)
            disposables = new CompositeDisposable();
    }

    @Override
    public void onResume2() {
        // clear disposes the pending requests but keeps the container open for new ones, which
        // matters because onPause2 will not replace it.
        disposables.clear();
    }
}
