/*
 * Runs the bought-order search: it keeps the keyword, page number and loaded order list, fetches
 * pages and sends row actions to ApiRepository, then reports back through the view. Row clicks
 * carry adapter positions that index the same orders list, so click handlers expect a page to have
 * loaded. Each request registers with compositeDisposable, which subscribe must create before the
 * first request and unsubscribe clears. Results are observed on the main thread, while list
 * updates placed in doOnNext run before that switch.
 */
package com.brarino.ren.ui.order.bought.search;

import com.aldetor.common.util.ListUtils;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.data.bean.HttpResponse;
import com.brarino.ren.data.bean.OrderItem;
import com.brarino.ren.data.event.OrderCompleteEvent;
import com.brarino.ren.data.event.OrderScoreEvent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderBoughtSearchPresenterImpl implements OrderBoughtSearchPresenter {

    private OrderBoughtSearchView view;

    private ApiRepository orderRepository;

    /**
     * Number of the last requested page, starting at 1; a refresh resets it and a failed load-more
     * rolls it back.
     */
    private int page;

    private CompositeDisposable compositeDisposable;

    /**
     * The same list object the view received on refresh; load-more appends to it and the event
     * handlers change its items in place.
     */
    private List<OrderItem> orders;

    /**
     * Kept between calls so load-more and error retries reuse the last searched keyword.
     */
    private String keyword;

    OrderBoughtSearchPresenterImpl(OrderBoughtSearchView view, ApiRepository repository) {
        this.view = view;
        this.orderRepository = repository;
        view.onValue(this);
    }

    @Override
    public void clickConfirmReceive(int position) {
        // A null from ListUtils.get ends the click with nothing shown.
        OrderItem orderItem = ListUtils.get(orders, position);
        if (orderItem == null) return;
        // A status of "-1" blocks confirmation with a refunded toast; any other order opens the
        // dialog typed by its seller-confirmation value.
        if (String.valueOf(-1).equals(orderItem.getYstatus())) {
            view.showToast("订单已退款");
            return;
        }
        view.showConfirmReceiveDialog(orderItem.getOrderId(), orderItem.getSellConfirm());
    }

    @Override
    public void clickScore(int position) {
        // A position at or past the list size is answered with a toast asking to refresh and
        // retry.
        if (position < orders.size()) {
            OrderItem orderItem = orders.get(position);
            if (orderItem == null) return;
            view.openScore(orderItem.getOrderId());
        } else {
            view.showToast("请刷新页面后重试");
        }
    }

    @Override
    public void clickDetail(int position) {
        if (position < orders.size()) {
            OrderItem orderItem = orders.get(position);
            if (orderItem == null) return;
            view.openOrderDetail(orderItem.getOrderId());
        } else {
            view.showToast("请刷新页面后重试");
        }
    }

    @Override
    public void clickRemind(int position) {
        // Unlike the navigation clicks, an out-of-range position here returns with no message.
        if (position >= orders.size()) return;
        OrderItem orderItem = orders.get(position);
        if (orderItem == null) return;
        orderRepository.remindDelivery(orderItem.getOrderId())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> view.showExitDialog())
                .subscribe(new Observer<HttpResponse>() {
                    @Override
                    public void onNext(HttpResponse httpResponse) {
                        view.showToast(httpResponse.message);
                    }

                    @Override
                    public void onComplete() {
                        view.dismissExitDialog();
                    }

                    @Override
                    public void onError(Throwable t) {
                        view.showToast(t.getMessage());
                        view.dismissExitDialog();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }
                });
    }

    @Override
    public void subscribe() {
        // Created only once; unsubscribe clears it but keeps the object, so the same container is
        // reused on the next onStart.
        if (compositeDisposable == null) compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void handleScoreEvent(OrderScoreEvent event) {
        if (event == null) return;
        // Marks the first order with the event's id as status 5; the list is redrawn even when no
        // order matched.
        for (OrderItem order : orders) {
            if (event.orderId.equals(order.getOrderId())) {
                order.setNewstatus(5);
                break;
            }
        }
        view.notifyOrdersChanged();
    }

    @Override
    public void handleCompleteEvent(OrderCompleteEvent event) {
        // Works like the score case with status 4; it also receives the event confirmReceipt
        // posts, which is what redraws the confirmed row.
        for (OrderItem order : orders) {
            if (event.getOrderId().equals(order.getOrderId())) {
                order.setNewstatus(4);
                break;
            }
        }
        view.notifyOrdersChanged();
    }

    @Override
    public void clickLogistics(int position) {
        if (position < orders.size()) {
            OrderItem orderItem = orders.get(position);
            if (orderItem == null) return;
            view.openLogistics(orderItem.getOrderId());
        } else {
            view.showToast("请刷新页面后重试");
        }
    }

    @Override
    public void confirmReceipt(final String orderId, final String confirm) {
        orderRepository.confirmOrder(orderId, confirm, "2")
                .doOnNext(httpResponse -> {
                    for (OrderItem order : orders) {
                        if (orderId.equals(order.getOrderId())) {
                            order.setBuyConfirm(confirm);
                            order.setNewstatus(4);
                            break;
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> view.showExitDialog())
                .subscribe(new Observer<HttpResponse>() {
                    @Override
                    public void onNext(HttpResponse httpResponse) {
                        // Posting the completion event reaches this screen's own
                        // handleCompleteEvent, which redraws the list, and any other subscriber of
                        // the event.
                        OrderCompleteEvent event = new OrderCompleteEvent.Builder()
                                .setOrderId(orderId)
                                .setConfirm(confirm)
                                .build();
                        EventBus.getDefault().post(event);
                        view.showToast(httpResponse.message);
                    }

                    @Override
                    public void onComplete() {
                        view.dismissExitDialog();
                    }

                    @Override
                    public void onError(Throwable t) {
                        view.showToast(t.getMessage());
                        view.dismissExitDialog();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }
                });
    }

    @Override
    public void loadOrders(boolean refresh) {
        // Example: a refresh sets page to 1, and two load-mores after it request pages 2 and 3.
        if (refresh) {
            page = 1;
        } else {
            page++;
        }
        orderRepository.fetchOrderListByStatus("1", page, "0", keyword)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    if (refresh) view.showExitDialog();
                }).subscribe(new Observer<List<OrderItem>>() {
            @Override
            public void onNext(List<OrderItem> items) {
                if (refresh) {
                    // A refresh replaces the list and a load-more appends to it, so a load-more
                    // expects a refresh to have set orders; a page of 7 ends paging, while a full
                    // page of 10 allows one more request that may return nothing.
                    orders = items;
                    view.showOrders(items);
                } else {
                    orders.addAll(items);
                    view.appendOrders();
                }
                // A page shorter than 10 items is the last one
                view.setNoMoreData(items.size() < 10);
            }

            @Override
            public void onComplete() {
                // Completion closes the dialog and picks the empty or content state from the
                // adapter's row count.
                view.dismissExitDialog();
                view.showEmptyOrContentState();
            }

            @Override
            public void onError(Throwable t) {
                // A failed load-more undoes its increment, so if page 3 fails the next attempt
                // asks for page 3 again rather than page 4.
                if (!refresh) page--;
                view.dismissExitDialog();
                view.showErrorState();
            }

            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }
        });
    }

    @Override
    public void unsubscribe() {
        // Clearing disposes pending requests so their callbacks no longer reach the view.
        compositeDisposable.clear();
    }

    public void search(String keyword) {
        // The keyword is stored before the refresh so later load-mores and retries page through
        // the same search.
        this.keyword = keyword;
        loadOrders(true);
    }

    @Override
    public void clickDelayConfirm(int position) {
        if (position >= orders.size()) return;
        OrderItem orderItem = orders.get(position);
        if (orderItem == null) return;
        orderRepository.delayBuyConfirm(orderItem.getOrderId())
                .doOnNext(httpResponse -> {
                    for (OrderItem order : orders) {
                        if (orderItem.getOrderId().equals(order.getOrderId())) {
                            order.setDelaybuyconfirm(1);
                            break;
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> view.showExitDialog())
                .subscribe(new Observer<HttpResponse>() {
                    @Override
                    public void onNext(HttpResponse httpResponse) {
                        view.showToast(httpResponse.message);
                        view.notifyOrdersChanged();
                    }

                    @Override
                    public void onComplete() {
                        view.dismissExitDialog();
                    }

                    @Override
                    public void onError(Throwable t) {
                        view.showToast(t.getMessage());
                        view.dismissExitDialog();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }
                });
    }
}
