/*
 * Loads the order list page by page from the repository and keeps the loaded orders so that row
 * positions map back to order ids. loadOrders tracks the page number, delivers results on the main
 * thread, and tells the view to replace or append rows, whether more pages remain and, on
 * completion, which overlay to show. Disposables are created in subscribe and cleared in
 * unsubscribe, so subscribe must run before any load.
 */
package com.brarino.ren.ui.order.sell.content.all;

import com.aldetor.common.util.ListUtils;
import com.brarino.ren.data.bean.OrderItem;
import com.brarino.ren.data.event.OrderAddLogisticsEvent;
import com.brarino.ren.repository.ApiRepository;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class OrderListSellAllPresenterImpl implements OrderListSellAllPresenter {

    private OrderListSellAllView view;
    private ApiRepository repository;
    private CompositeDisposable disposables;

    /**
     * The 1-based page of the most recent request.
     */
    private int page;
    /**
     * Stays null until the first refresh succeeds; appends and row lookups read this list.
     */
    private List<OrderItem> orders;

    OrderListSellAllPresenterImpl(OrderListSellAllView view, ApiRepository repository) {
        this.view = view;
        this.repository = repository;
        view.setPresenter(this);
    }

    @Override
    public void loadOrders(boolean refresh) {
        // A refresh resets to page 1, and anything else requests the next page; after pages 1 and
        // 2, a load-more asks for page 3.
        if (refresh) {
            page = 1;
        } else {
            page++;
        }
        repository.fetchOrderList("2", page, "0")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<OrderItem>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is tracked so unsubscribe can cancel an in-flight
                        // request, which requires subscribe to have created disposables first.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(List<OrderItem> items) {
                        // A refresh adopts the returned list as the stored orders and hands that
                        // same instance to the view; later pages are appended into it.
                        if (refresh) {
                            orders = items;
                            view.showOrders(items);
                        } else {
                            orders.addAll(items);
                            view.appendOrders();
                        }
                        // A page with fewer than 10 items counts as the last one; 7 items turn
                        // load-more off, while exactly 10 keep it on, so the following page may
                        // come back empty.
                        view.setNoMoreData(items.size() < 10);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load-more rolls the counter back so a retry asks for the same
                        // page; if page 3 fails, the counter returns to 2 and the next load-more
                        // requests 3 again.
                        if (!refresh) {
                            page--;
                        }
                        view.showError();
                    }

                    @Override
                    public void onComplete() {
                        // This runs only after a successful load, so the empty-or-content choice
                        // is made once the rows are set.
                        view.updateEmptyState();
                    }
                });
    }

    @Override
    public void subscribe() {
        // The container is created once; clear in unsubscribe cancels its contents but leaves it
        // usable for later loads.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void unsubscribe() {
        disposables.clear();
    }

    @Override
    public void onOrderDetailClick(int position) {
        // When no item comes back for the position, the click is ignored.
        OrderItem item = ListUtils.getItem(orders, position);
        if (item == null) {
            return;
        }
        view.openOrderDetail(item.getOrderId());
    }

    @Override
    public void onAddLogisticsClick(int position) {
        OrderItem item = ListUtils.getItem(orders, position);
        if (item == null) {
            return;
        }
        view.openAddLogistics(item.getOrderId());
    }

    @Override
    public void onLogisticsDetailClick(int position) {
        OrderItem item = ListUtils.getItem(orders, position);
        if (item == null) {
            return;
        }
        view.openLogistics(item.getOrderId());
    }

    @Override
    public void onShipOrderClick(int position) {
        OrderItem item = ListUtils.getItem(orders, position);
        if (item == null) {
            return;
        }
        // Shipping opens the same add-logistics screen as the modify action.
        view.openAddLogistics(item.getOrderId());
    }

    @Override
    public void onOrderAddLogisticsEvent(OrderAddLogisticsEvent event) {
        // Events that arrive before any orders are loaded are dropped.
        if (event == null || orders == null) {
            return;
        }
        for (OrderItem orderItem : orders) {
            // Only the first order with a matching id gets status 2 and the event's confirm value,
            // and the view redraws all rows even when nothing matched.
            if (event.getOrderId().equals(orderItem.getOrderId())) {
                orderItem.setNewstatus(2);
                orderItem.setBuyConfirm(event.getConfirm());
                break;
            }
        }
        view.refreshOrderItem();
    }
}
