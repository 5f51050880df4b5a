/*
 * Loads this tab's orders page by page, keeps them in a list that the click handlers share, and
 * sends delayed-confirm and receipt-confirm requests through ApiRepository. Row clicks arrive as
 * positions and are resolved against that list; confirming receipt removes the order, posts an
 * OrderCompleteEvent and redraws. While a confirm request runs the view shows a loading dialog,
 * and it shows a toast with the response message or the error. Requests join a CompositeDisposable
 * that subscribe() creates and unsubscribe() clears, so subscribe() must come first.
 */
package com.brarino.ren.ui.order.bought.content.receiving;

import com.aldetor.common.util.ListUtils;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.data.bean.HttpResponse;
import com.brarino.ren.data.bean.OrderItem;
import com.brarino.ren.data.event.OrderCompleteEvent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderListBoughtReceivingPresenterImpl implements OrderListBoughtReceivingPresenter {
    private CompositeDisposable disposable;
    private OrderListBoughtReceivingView view;
    private ApiRepository repository;
    /**
     * Page last requested; set to 1 on each refresh.
     */
    private int pageNum;
    /**
     * Null until the first successful refresh; load-more appends to it, and confirmations and
     * completion events remove from it.
     */
    private List<OrderItem> orderItems;

    OrderListBoughtReceivingPresenterImpl(OrderListBoughtReceivingView view, ApiRepository repository) {
        this.view = view;
        this.repository = repository;
        view.attachPresenter(this);
    }

    /**
     * Asks the server to delay confirmation for the clicked order and shows its response message
     * as a toast.
     */
    public void onDelayConfirmClick(final int position) {
        final OrderItem item = ListUtils.getItem(orderItems, position);
        if (item == null)
            return;
        repository.delayBuyConfirm(item.getOrderId())
                .doOnNext(response -> {
                    for (OrderItem orderItem : orderItems) {
                        if (item.getOrderId().equals(orderItem.getOrderId())) {
                            item.setDelaybuyconfirm(1);
                            break;
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribe(new Observer<HttpResponse>() {
                    @Override
                    public void onNext(HttpResponse httpResponse) {
                        view.showToast(httpResponse.message);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onComplete() {
                        view.dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                        view.dismissLoading();
                    }
                });
    }

    public void onDetailClick(int position) {
        // A null item from ListUtils ends the click; the other click handlers follow the same
        // rule.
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
        // Example: a refresh sets pageNum to 1 and a load-more requests page 2; if that fails,
        // onError steps back to 1, so the next load-more asks for page 2 again.
        if (refresh) {
            pageNum = 1;
        } else {
            pageNum++;
        }

        // The fixed string arguments are the same on every call; the evaluate presenter passes "4"
        // in the last slot where this one passes "2".
        repository.fetchOrderList("1", pageNum, "2")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<OrderItem>>() {
                    @Override
                    public void onNext(List<OrderItem> orderItems) {
                        if (refresh) {
                            // A refresh replaces the list object itself, so later appends and
                            // removals act on this page.
                            OrderListBoughtReceivingPresenterImpl.this.orderItems = orderItems;
                            view.showOrderItems(orderItems);
                        } else {
                            OrderListBoughtReceivingPresenterImpl.this.orderItems.addAll(orderItems);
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
                        // Runs after onNext, so the new rows are in place before the empty check.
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
        // it.
        if (disposable == null) {
            disposable = new CompositeDisposable();
        }
    }

    @Override
    public void handleOrderComplete(OrderCompleteEvent event) {
        // Nothing to remove before the first load.
        if (orderItems == null) {
            return;
        }
        for (OrderItem orderItem : orderItems) {
            if (event.getOrderId().equals(orderItem.getOrderId())) {
                // Breaking right after the remove keeps the for-each iterator from moving over the
                // changed list.
                orderItems.remove(orderItem);
                break;
            }
        }
        view.refreshList();
    }

    public void onConfirmClick(int position) {
        OrderItem item = ListUtils.getItem(orderItems, position);
        if (item == null)
            return;

        // An order whose status string is "-1" gets the toast and no dialog; any other order opens
        // the dialog, typed by getSellConfirm().
        if (String.valueOf(-1).equals(item.getYstatus())) {
            view.showToast("订单已退款");
            return;
        }

        view.showConfirmReceiptDialog(item.getSellConfirm(), item.getOrderId());
    }

    @Override
    public void confirmReceipt(final String orderId, final String confirm) {
        // subscribeOn runs the request on the io scheduler and observeOn moves results to the main
        // thread, so the removal in doOnNext happens on the thread that draws the list.
        repository.confirmOrder(orderId, confirm, "2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> view.showLoading())
                .doOnNext(response -> {
                    // The confirmed order leaves the list before onNext redraws it; the break
                    // right after the remove keeps the iterator from moving over the changed list.
                    for (OrderItem item : orderItems) {
                        if (orderId.equals(item.getOrderId())) {
                            orderItems.remove(item);
                            break;
                        }
                    }
                })
                .subscribe(new Observer<HttpResponse>() {
                    @Override
                    public void onNext(HttpResponse response) {
                        // Subscribers to OrderCompleteEvent receive the order id and the confirm
                        // value chosen in the dialog.
                        OrderCompleteEvent event = new OrderCompleteEvent.Builder()
                                .setOrderId(orderId)
                                .setConfirm(confirm)
                                .build();
                        EventBus.getDefault().post(event);
                        view.refreshList();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onComplete() {
                        view.dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                        view.dismissLoading();
                    }
                });
    }

    @Override
    public void unsubscribe() {
        // Disposes every in-flight request while keeping the composite for reuse.
        disposable.clear();
    }
}
