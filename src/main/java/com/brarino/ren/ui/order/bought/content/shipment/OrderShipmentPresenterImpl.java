/*
 * Loads orders from ApiRepository page by page and sends a reminder request for a chosen order,
 * with all results handled on the main thread. It keeps the loaded orders, the current page
 * number, and one container that every subscription is added to, including the reminder. onPause2
 * must create that container before any request runs, and onResume2 cancels what is pending. Row
 * positions from clicks and more actions are resolved against the kept order list.
 */
package com.brarino.ren.ui.order.bought.content.shipment;

import com.aldetor.common.util.ListUtils;
import com.brarino.ren.data.bean.HttpResponse;
import com.brarino.ren.data.bean.OrderItem;
import com.brarino.ren.repository.ApiRepository;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class OrderShipmentPresenterImpl implements OrderShipmentPresenter {
    private OrderShipmentView view;
    private ApiRepository repository;

    private int pageIndex;
    private CompositeDisposable disposables;
    /**
     * The same list object the last reload gave the view; later pages are appended to it.
     */
    private List<OrderItem> orders;

    OrderShipmentPresenterImpl(OrderShipmentView view, ApiRepository repository) {
        this.view = view;
        this.repository = repository;
        view.onValue(this);
    }

    /**
     * Public but not part of OrderShipmentPresenter, so the fragment calls it through the concrete
     * type; a position with no loaded order is ignored.
     */
    public void onItemClick(int position) {
        OrderItem item = ListUtils.getOrNull(orders, position);
        if (item == null)
            return;
        view.navigateToDetail(item.getOrderId());
    }

    @Override
    public void loadOrders(boolean reload) {
        // Example: with pages 1 and 2 loaded, pageIndex is 2; a load-more requests page 3, and a
        // reload requests page 1.
        if (reload)
            pageIndex = 1;
        else
            pageIndex++;
        // Differs from the refund list's request only in the third argument passed to
        // fetchOrderList.
        repository.fetchOrderList("1", pageIndex, "1")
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
                        // A failed page 3 puts pageIndex back to 2, so the next load-more asks for
                        // page 3 again.
                        if (!reload)
                            pageIndex--;
                        view.showException();
                    }

                    @Override
                    public void onComplete() {
                        // Never called after onError, so the choice between the empty state and
                        // the list happens only after success.
                        view.showListState();
                    }
                });
    }

    @Override
    public void onPause2() {
        // Creates the container once; later calls keep the existing one, even after onResume2 has
        // cleared it.
        if (disposables == null)
            disposables = new CompositeDisposable();
    }

    /**
     * Calls remindDelivery for the order at position. Positions with no loaded order are ignored.
     * Afterwards only a toast is shown and the list is not reloaded.
     */
    public void onOrderAction(int position) {
        OrderItem item = ListUtils.getOrNull(orders, position);
        if (item == null)
            return;
        repository.remindDelivery(item.getOrderId())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Shares the container with loadOrders, so onResume2 also cancels a
                        // pending reminder.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(HttpResponse response) {
                        // The response's message is shown as is, for any response that arrives.
                        view.showToast(response.message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request shows the exception's message as the toast text.
                        view.showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onResume2() {
        // clear disposes pending requests but leaves the container open for new ones, since
        // onPause2 will not replace it.
        disposables.clear();
    }
}
