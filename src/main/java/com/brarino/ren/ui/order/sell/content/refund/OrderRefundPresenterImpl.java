/*
 * Loads pages of orders from ApiRepository and delivers them to an OrderRefundView on the Android
 * main thread. It keeps the accumulated orders and the page number. subscribe has to run before
 * loadOrders, since each request's Disposable is added to the container subscribe creates. A row
 * click is mapped back to an order id, or to a toast when the position is past the list.
 */
package com.brarino.ren.ui.order.sell.content.refund;

import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.data.bean.OrderItem;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class OrderRefundPresenterImpl implements OrderRefundPresenter {

    private OrderRefundView view;
    private ApiRepository repository;
    private CompositeDisposable disposables;
    private List<OrderItem> orders;
    private int page;

    OrderRefundPresenterImpl(OrderRefundView view, ApiRepository repository) {
        this.view = view;
        this.repository = repository;
        view.setPresenter(this);
    }

    /**
     * For example, with 12 orders held, position 12 shows the toast instead of reading past the
     * end.
     */
    @Override public void onOrderClick(int position) {
        if (position < orders.size()) {
            OrderItem order = orders.get(position);
            if (order == null) return;
            view.openOrderDetail(order.getOrderId());
        } else {
            view.showToast("请刷新页面后重试");
        }
    }

    /**
     * Refresh sets page 1 and load-more adds 1. The increment is undone if the request fails.
     */
    @Override public void loadOrders(boolean refresh) {
        if (refresh) {
            page = 1;
        } else {
            page = page + 1;
        }

        // This matches the receiving list's request except for the third argument.
        repository
                .fetchOrderList("2", page, "3")
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<OrderItem>>() {
                    @Override public void onNext(List<OrderItem> list) {
                        if (refresh) {
                            orders = list;
                            view.showFirstPage(list);
                        } else {
                            orders.addAll(list);
                            view.showMoreOrders();
                        }
                        // Fewer than 10 items ends paging. When the last page holds exactly 10,
                        // the following load-more returns 0 items and ends it then.
                        view.setNoMoreData(list.size() < 10);
                    }

                    @Override public void onError(Throwable e) {
                        // A failed load-more of page 3 sets page back to 2, so the next attempt
                        // asks for 3 again.
                        if (!refresh) page = page - 1;
                        view.showError();
                    }

                    @Override public void onComplete() {
                        // This is reached only without an error, so a failure leaves the exception
                        // state showing.
                        view.updateStateLayout();
                    }

                    @Override public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    @Override public void subscribe() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    @Override public void unsubscribe() {
        // clear keeps the container usable after cancelling, which matters because subscribe only
        // creates one when it is null.
        disposables.clear();
    }

}
