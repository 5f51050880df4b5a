/*
 * Loads this tab's orders page by page from ApiRepository, keeps them in its own list and tells
 * the view to show, append or settle the state. Row clicks arrive as positions and are resolved
 * against that list before navigating, and a score event removes the matching order. Requests join
 * a CompositeDisposable that subscribe() creates and unsubscribe() clears, so subscribe() must run
 * before the first load.
 */
package com.brarino.ren.ui.order.bought.content.evaluate;

import android.text.TextUtils;

import com.aldetor.common.util.ListUtils;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.data.bean.OrderItem;
import com.brarino.ren.data.event.OrderScoreEvent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class OrderListBoughtEvaluatePresenterImpl implements OrderListBoughtEvaluatePresenter {
    private CompositeDisposable disposable;
    private OrderListBoughtEvaluateView view;
    private ApiRepository repository;
    /**
     * Page last requested; set to 1 on each refresh.
     */
    private int pageNum;
    /**
     * Null until the first successful refresh; load-more appends into it and score events remove
     * from it.
     */
    private List<OrderItem> orderItems;

    OrderListBoughtEvaluatePresenterImpl(OrderListBoughtEvaluateView view, ApiRepository repository) {
        this.view = view;
        this.repository = repository;
        view.attachPresenter(this);
    }

    public void onDetailClick(int position) {
        // A null item from ListUtils ends the click without navigating; the other click handlers
        // follow the same rule.
        OrderItem item = ListUtils.getItem(orderItems, position);
        if (item == null)
            return;
        view.goToOrderDetail(item.getOrderId());
    }

    public void onLogisticsClick(int position) {
        OrderItem item = ListUtils.getItem(orderItems, position);
        if (item == null)
            return;
        view.goToLogistics(item.getOrderId());
    }

    @Override
    public void loadOrders(final boolean refresh) {
        // Example: a refresh sets pageNum to 1 and two load-mores request pages 2 and 3; if page 3
        // fails, onError steps back to 2, so the next load-more asks for page 3 again.
        if (refresh) {
            pageNum = 1;
        } else {
            pageNum++;
        }

        // The fixed string arguments are the same on every call; the receiving presenter passes
        // "2" in the last slot where this one passes "4".
        repository.fetchOrderList("1", pageNum, "4")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<OrderItem>>() {
                    @Override
                    public void onNext(List<OrderItem> orderItems) {
                        if (refresh) {
                            // A refresh replaces the list object itself, so later appends and
                            // removals act on the page returned here.
                            OrderListBoughtEvaluatePresenterImpl.this.orderItems = orderItems;
                            view.showOrderItems(orderItems);
                        } else {
                            OrderListBoughtEvaluatePresenterImpl.this.orderItems.addAll(orderItems);
                            view.appendOrderItems();
                        }
                        // a page with fewer than 10 items is the last one
                        view.setNoMoreData(orderItems.size() < 10);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onComplete() {
                        // Runs after onNext, so the new rows are already in place when the empty
                        // check is made.
                        view.updateStateLayout();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!refresh) {
                            pageNum--;
                        }
                        view.showErrorState();
                    }
                });
    }

    @Override
    public void subscribe() {
        // unsubscribe only clears the composite, which leaves it usable, so a later onStart reuses
        // it instead of making a new one.
        if (disposable == null) {
            disposable = new CompositeDisposable();
        }
    }

    @Override
    public void handleOrderScore(OrderScoreEvent event) {
        // An empty id, or a list not yet loaded, leaves both the list and the view untouched.
        if (TextUtils.isEmpty(event.orderId) || orderItems == null)
            return;

        for (OrderItem orderItem : orderItems) {
            if (event.orderId.equals(orderItem.getOrderId())) {
                // Breaking right after the remove keeps the for-each iterator from moving over the
                // changed list.
                orderItems.remove(orderItem);
                break;
            }
        }
        view.refreshList();
    }

    public void onScoreClick(int position) {
        OrderItem item = ListUtils.getItem(orderItems, position);
        if (item == null)
            return;
        view.goToScore(item.getOrderId());
    }

    @Override
    public void unsubscribe() {
        // Disposes every in-flight request while keeping the composite for reuse.
        disposable.clear();
    }
}
