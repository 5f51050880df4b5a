/*
 * Loads pages of orders from ApiRepository and delivers them to an OrderReceivingView on the
 * Android main thread. It holds the accumulated orders and the current page, so the click handlers
 * can turn a row position back into an order id. subscribe must run before loadOrders, because
 * every request's Disposable is added to the container that subscribe creates. unsubscribe cancels
 * any request still running.
 */
package com.brarino.ren.ui.order.sell.content.receiving;

import com.aldetor.common.util.ListUtils;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.data.bean.OrderItem;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class OrderReceivingPresenterImpl implements OrderReceivingPresenter {

    private OrderReceivingView view;
    private ApiRepository repository;
    private CompositeDisposable disposables;
    /**
     * A first page replaces this list and each later page is appended to it; it is null before the
     * first successful load.
     */
    private List<OrderItem> orders;
    private int page;

    /**
     * The presenter registers itself with the view, so the view's presenter is set as soon as this
     * returns.
     */
    OrderReceivingPresenterImpl(OrderReceivingView view, ApiRepository repository) {
        this.view = view;
        this.repository = repository;
        view.setPresenter(this);
    }

    public void onOrderClick(int position) {
        OrderItem order = ListUtils.get(orders, position);
        // A null result ends the click without navigating.
        if (order == null) return;
        view.openOrderDetail(order.getOrderId());
    }

    /**
     * Pages count from 1. A refresh followed by two load-mores requests pages 1, 2 and 3. The
     * counter advances before the request and is stepped back if the request fails.
     */
    @Override public void loadOrders(boolean refresh) {
        if (refresh) {
            page = 1;
        } else {
            page = page + 1;
        }

        // This differs from the refund list's request only in the third argument.
        repository
                .fetchOrderList("2", page, "2")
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
                        // For example, a page of 10 items leaves load-more on, while 4 items turn
                        // it off. If the last page holds exactly 10, the next load-more returns 0
                        // items and turns it off then.
                        view.setNoMoreData(list.size() < 10);
                    }

                    @Override public void onError(Throwable e) {
                        // For example, if a load-more for page 3 fails, page drops back to 2 and
                        // the next load-more asks for 3 again.
                        if (!refresh) page = page - 1;
                        view.showError();
                    }

                    // RxJava calls onComplete only when no error occurred, so after a failure the
                    // exception state stays on screen.
                    @Override public void onComplete() {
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

    public void onAddLogisticsClick(int position) {
        OrderItem orderItem = ListUtils.get(orders, position);
        if (orderItem == null) return;
        view.openAddLogistics(orderItem.getOrderId());
    }

    public void onLogisticsClick(int position) {
        OrderItem orderItem = ListUtils.get(orders, position);
        if (orderItem == null) return;
        view.openLogisticsDetail(orderItem.getOrderId());
    }

    @Override public void unsubscribe() {
        // clear cancels pending requests but keeps the container usable, and subscribe creates one
        // only when it is null.
        disposables.clear();
    }

}
