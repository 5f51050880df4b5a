/*
 * Presenter for OrderListBoughtAllView. It pages orders from ApiRepository into the orders field
 * and maps row positions to order ids for the view. It also runs the confirm-receipt,
 * remind-delivery and delay-confirm requests; confirm and delay-confirm patch the matching
 * OrderItem in place before the view redraws. Every request's Disposable is added to
 * compositeDisposable, which onPause2 creates and onResume2 clears, so onPause2 must run before
 * any request starts. The OrderCompleteEvent and OrderScoreEvent handlers set status flags on the
 * cached list and ask the view to refresh.
 */
package com.brarino.ren.ui.order.bought.content.all;

import com.aldetor.common.util.ListUtils;
import com.brarino.ren.data.bean.HttpResponse;
import com.brarino.ren.data.bean.OrderItem;
import com.brarino.ren.data.event.OrderCompleteEvent;
import com.brarino.ren.data.event.OrderScoreEvent;
import com.brarino.ren.repository.ApiRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderListBoughtAllPresenterImpl implements OrderListBoughtAllPresenter {

    private ApiRepository repository;
    private OrderListBoughtAllView view;
    /**
     * Cached rows shared by every click handler and request callback. It is null until the first
     * refresh delivers a page; after that it is the very list received for page 1, and later pages
     * are appended to it in place.
     */
    private List<OrderItem> orders;

    /**
     * Last page requested. It is 1 after a refresh, goes up by one for each load-more and steps
     * back when that load-more fails.
     */
    private int pageNum;
    /**
     * Holds every live request subscription. onPause2 creates it lazily and onResume2 clears it;
     * it stays null until onPause2 has run.
     */
    private CompositeDisposable compositeDisposable;

    OrderListBoughtAllPresenterImpl(OrderListBoughtAllView view, ApiRepository repository) {
        this.view = view;
        this.repository = repository;

        // Hands the presenter to the view through onValue, so the view holds it before the
        // constructor returns.
        view.onValue(this);
    }

    @Override
    public void onOrderItemClick(int position) {
        // A null from safeGet means there is no order at that position, and the click is ignored.
        OrderItem item = ListUtils.safeGet(this.orders, position);
        if (item == null) {
            return;
        }

        this.view.openOrderDetail(item.getOrderId());
    }

    @Override
    public void onConfirmReceiptClick(int position) {
        OrderItem item = ListUtils.safeGet(this.orders, position);
        if (item == null) {
            return;
        }
        // A ystatus of "-1" ends the flow with a toast. Any other value, including null, opens the
        // confirm dialog with the order id and sellConfirm.
        if (String.valueOf(-1).equals(item.getYstatus())){
            this.view.showToast("订单已退款");
        }else {
            this.view.showConfirmReceiptDialog(item.getOrderId(), item.getSellConfirm());
        }
    }

    @Override
    public void onLogisticsClick(int position) {
        OrderItem item = ListUtils.safeGet(this.orders, position);
        if (item == null) {
            return;
        }

        this.view.openLogistics(item.getOrderId());
    }

    @Override
    public void onPause2() {
        // Creates the container only once, so later calls keep the same instance and whatever it
        // already holds.
        if (this.compositeDisposable == null) {
            this.compositeDisposable = new CompositeDisposable();
        }
    }

    @Override
    public void onResume2() {
        // clear disposes every added subscription but leaves the container usable, so requests
        // started afterwards can still be added.
        this.compositeDisposable.clear();
    }

    @Override
    public void confirmReceipt(String orderId, String sellConfirm) {

        this.repository.confirmOrder(orderId, sellConfirm, "2")
                .doOnNext(baseResponse -> {
                    // Runs before observeOn, so the cached list is patched on the thread the
                    // repository emits on, ahead of the main-thread onNext. Only the first order
                    // with this id gets buyConfirm set to sellConfirm and newstatus set to 4.
                    for (OrderItem item : this.orders) {
                        if (orderId.equals(item.getOrderId())) {
                            item.setBuyConfirm(sellConfirm);
                            item.setNewstatus(4);
                            break;
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> this.view.showDialog())
                .subscribe(new Observer<HttpResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        // Registering here lets onResume2 cancel the request if it is still
                        // running.
                        compositeDisposable.add(d);

                    }

                    @Override
                    public void onNext(HttpResponse baseResponse) {

                        //  发送订单完成事件
                        OrderCompleteEvent event = new OrderCompleteEvent.Builder()
                                .setOrderId(orderId)
                                .setConfirm(sellConfirm)
                                .build();
                        // Broadcasts the confirmation on the default EventBus. onOrderCompleted
                        // handles this event type by setting the matching order to status 4 and
                        // refreshing the list.
                        EventBus.getDefault().post(event);
                        view.showToast(baseResponse.message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                        // The dialog shown at subscription is closed in onError or onComplete, not
                        // in onNext, so it stays up until the stream ends either way.
                        view.dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        view.dismissDialog();
                    }
                });
    }

    @Override
    public void loadOrders(boolean refresh) {
        // A refresh restarts at page 1; otherwise the next page is requested. For example, after
        // pages 1 and 2 this call asks for page 3.
        if (refresh) {
            this.pageNum = 1;
        } else {
            this.pageNum++;
        }

        this.repository.fetchOrderList("1", pageNum, "0")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<OrderItem>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<OrderItem> orders) {

                        // Inside this observer, orders is the received batch, not the field. A
                        // refresh replaces the field with that batch; a load-more appends the
                        // batch to the field, which needs an earlier refresh to have filled it.
                        if (refresh) {
                            OrderListBoughtAllPresenterImpl.this.orders = orders;
                            view.appendOrders(orders);
                        } else {
                            OrderListBoughtAllPresenterImpl.this.orders.addAll(orders);
                            view.notifyOrdersAppended();
                        }

                        // A batch of fewer than ten ends paging. Seven items sets no-more-data,
                        // while exactly 10 keeps load-more on, and the next page may then come
                        // back empty.
                        view.setNoMoreData(orders.size() < 10); //小于10 没数据，大于10 有数据
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!refresh) {
                            // Undoes the increment so a retry asks for the same page. A failed
                            // page 3 leaves pageNum at 2, and the next load-more requests 3 again.
                            pageNum--;
                        }
                        view.showErrorState();
                    }

                    @Override
                    public void onComplete() {
                        // Reached only on success; a failed load ends in showErrorState instead.
                        view.updateStateLayout();
                    }
                });
    }

    @Override
    public void onRemindClick(int position) {
        OrderItem item = ListUtils.safeGet(this.orders, position);
        if (item == null) {
            return;
        }

        this.repository.remindDelivery(item.getOrderId())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> this.view.showDialog())
                .subscribe(new Observer<HttpResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResponse baseResponse) {
                        view.showToast(baseResponse.message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                        view.dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        view.dismissDialog();
                    }
                });
    }

    @Override
    public void onOrderCompleted(OrderCompleteEvent event) {

        // An event can arrive before any page has loaded; with no cached list there is nothing to
        // patch or redraw.
        if (this.orders == null) {
            return;
        }

        // Only the first order with the event's id changes to status 4. If nothing matches, the
        // list is still refreshed.
        for (OrderItem order : this.orders) {
            if (event.getOrderId().equals(order.getOrderId())) {
                order.setNewstatus(4);
                break;
            }
        }

        this.view.refreshOrderList();
    }

    @Override
    public void onOrderScored(OrderScoreEvent event) {
        if (this.orders == null) {
            return;
        }

        // Matches the same way as onOrderCompleted but sets status 5. The event's orderId must not
        // be null, since equals is called on it.
        for (OrderItem order : this.orders) {
            if (event.orderId.equals(order.getOrderId())) {
                order.setNewstatus(5);
                break;
            }
        }

        this.view.refreshOrderList();
    }

    @Override
    public void onScoreClick(int position) {
        OrderItem item = ListUtils.safeGet(this.orders, position);
        if (item == null) {
            return;
        }
        this.view.navigateToScore(item.getOrderId());
    }

    @Override
    public void onDelayConfirmClick(int position) {
        OrderItem item = ListUtils.safeGet(this.orders, position);
        if (item == null) {
            return;
        }

        // The tapped item's id is captured before the request. The loop in doOnNext scans whatever
        // list is cached when the response arrives, so an order with that id is flagged even after
        // a refresh has replaced the list.
        this.repository.delayBuyConfirm(item.getOrderId())
                .doOnNext(baseResponse -> {
                    for (OrderItem orderItem : this.orders) {
                        if (item.getOrderId().equals(orderItem.getOrderId())) {
                            orderItem.setDelaybuyconfirm(1);
                            break;
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> view.showDialog())
                .subscribe(new Observer<HttpResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResponse baseResponse) {
                        view.showToast(baseResponse.message);
                        // Redraws to show the delaybuyconfirm flag set in doOnNext, which ran
                        // before this main-thread callback.
                        view.refreshOrderList();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                        view.dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        view.dismissDialog();
                    }
                });
    }
}
