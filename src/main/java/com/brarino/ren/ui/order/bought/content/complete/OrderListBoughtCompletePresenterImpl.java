/*
 * Presenter for OrderListBoughtCompleteView. It pages orders from ApiRepository, passing the
 * argument "5", into the orders field, and maps row clicks to order ids for the detail and
 * logistics screens. Request subscriptions go into compositeDisposable, which onPause2 must create
 * before loadOrders runs and which onResume2 clears.
 */
package com.brarino.ren.ui.order.bought.content.complete;

import com.aldetor.common.util.ListUtils;
import com.brarino.ren.data.bean.OrderItem;
import com.brarino.ren.repository.ApiRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class OrderListBoughtCompletePresenterImpl implements OrderListBoughtCompletePresenter {

    private OrderListBoughtCompleteView view;
    private ApiRepository repository;
    private List<OrderItem> orders;

    private int pageNum;

    private CompositeDisposable compositeDisposable;

    OrderListBoughtCompletePresenterImpl(OrderListBoughtCompleteView view, ApiRepository repository) {
        this.view = view;
        this.repository = repository;

        view.onValue(this);
    }

    public void onOrderClick(int position) {
        OrderItem item = ListUtils.safeGet(this.orders, position);
        if (item == null) {
            return;
        }

        this.view.openOrderDetail(item.getOrderId());
    }


    @Override
    public void onPause2() {
        if (compositeDisposable == null) {
            this.compositeDisposable = new CompositeDisposable();
        }

    }

    @Override
    public void onResume2() {

        this.compositeDisposable.clear();
    }

    public void onLogisticsClick(int position) {
        OrderItem item = ListUtils.safeGet(this.orders, position);
        if (item == null) {
            return;
        }

        this.view.openLogisticsDetail(item.getOrderId());
    }

    @Override
    public void loadOrders(boolean refresh) {
        if (refresh) {
            // A refresh resets to page 1; a load-more asks for the page after the last one
            // requested.
            this.pageNum = 1;
        } else {
            this.pageNum++;
        }

        this.repository.fetchOrderList("1", pageNum, "5")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<OrderItem>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<OrderItem> orders) {

                        // Here orders is the received batch. A refresh makes it the cached list,
                        // and a load-more appends it to the list kept from an earlier refresh.
                        if (refresh) {
                            OrderListBoughtCompletePresenterImpl.this.orders = orders;
                            view.showRefreshedOrders(orders);
                        } else {
                            OrderListBoughtCompletePresenterImpl.this.orders.addAll(orders);
                            view.notifyOrdersAppended();
                        }

                        // Fewer than ten items ends paging. For example, 4 items sets
                        // no-more-data, while 10 allows another load.
                        view.setNoMoreData(orders.size() < 10);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!refresh) {
                            // A failed load-more steps pageNum back, so the retry requests the
                            // same page.
                            pageNum--;
                        }
                        view.showErrorState();
                    }

                    @Override
                    public void onComplete() {
                        // Runs only after success, leaving the view to choose the empty or content
                        // state from the adapter's size.
                        view.showEmptyOrContentState();
                    }
                });


    }
}
