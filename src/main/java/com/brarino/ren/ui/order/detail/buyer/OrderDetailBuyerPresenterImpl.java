/*
 * Loads one order by id, caches it, and turns user actions into view calls or a receipt
 * confirmation request. loadOrderDetail fills orderInfo. Until the first successful load,
 * trackLogistics and operateOrder do nothing. Every subscription goes into one CompositeDisposable
 * that onPause2 creates and onResume2 clears. Results are observed on the main thread before they
 * reach the view.
 */
package com.brarino.ren.ui.order.detail.buyer;

import android.text.TextUtils;

import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.data.bean.ShopOrderInfo;
import com.brarino.ren.data.event.OrderCompleteEvent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class OrderDetailBuyerPresenterImpl implements OrderDetailBuyerPresenter {
    private String               orderId;
    private OrderDetailBuyerView view;
    private CompositeDisposable  disposables;
    /**
     * Null until the first successful load. Each reload replaces it, and confirmReceipt changes it
     * in place.
     */
    private ShopOrderInfo        orderInfo;

    /**
     * Registers itself on the view, so the fragment's presenter is set as soon as this constructor
     * returns.
     */
    OrderDetailBuyerPresenterImpl(OrderDetailBuyerView orderDetailBuyerView, String orderId) {
        this.view = orderDetailBuyerView;
        this.orderId = orderId;
        this.view.setPresenter(this);
    }

    /**
     * showLoading runs on subscribe and hideLoading runs on either outcome. A failure shows no
     * message and keeps the previous orderInfo. disposables must already exist from onPause2, or
     * adding to it fails with a NullPointerException.
     */
    private void loadOrderDetail() {
        Disposable disposable = ApiRepository.INSTANCE
                .fetchShopOrderInfo(orderId)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> OrderDetailBuyerPresenterImpl.this.view.showLoading())
                .subscribe(shopOrderInfo -> {
                    OrderDetailBuyerPresenterImpl.this.view.hideLoading();
                    OrderDetailBuyerPresenterImpl.this.orderInfo = shopOrderInfo;
                    OrderDetailBuyerPresenterImpl.this.view.showOrderDetail(shopOrderInfo);
                }, throwable -> OrderDetailBuyerPresenterImpl.this.view.hideLoading());
        disposables.add(disposable);
    }

    @Override
    public void trackLogistics() {
        // A tap before the load finishes, or for an order without a logistics code, is ignored.
        if (null != orderInfo && !TextUtils.isEmpty(orderInfo.getLogisticsCode())) {
            view.navigateToLogistics(orderInfo.getOrderId());
        }
    }

    @Override
    public void start() {
        loadOrderDetail();
    }

    @Override
    public void confirmReceipt(String orderId, String confirmState) {
        // The cached order is updated once the request succeeds, and showOrderCompleted rebinds
        // from it. orderInfo must be non-null here. The dialog that calls this is opened by
        // operateOrder only after its null check.
        ApiRepository.INSTANCE.confirmOrder(orderId, confirmState, "2")
                .map(editResult -> new OrderCompleteEvent.Builder().setOrderId(orderId).setConfirm(confirmState).build())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribe(new Observer<OrderCompleteEvent>() {
                    @Override
                    public void onNext(OrderCompleteEvent orderCompleteEvent) {
                        orderInfo.setBuyerConfirm(confirmState);
                        // as the order lists do: a received order waits for its rating
                        orderInfo.setNewStatus(ShopOrderInfo.NewStatus.NOT_SCORED);
                        view.showOrderCompleted(orderInfo, orderCompleteEvent);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The throwable's message is shown directly as the toast text.
                        view.showToast(throwable.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Added to the same container as the loads, so onResume2 also disposes a
                        // confirmation that is still in flight.
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void onPause2() {
        // Only the first call creates the container. Later calls keep the existing subscriptions.
        if (null == disposables) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void onResume2() {
        // clear disposes the current subscriptions but keeps the container usable for later
        // requests. It requires onPause2 to have run at least once, since disposables is otherwise
        // null.
        disposables.clear();
    }

    @Override
    public void operateOrder() {
        // The decision uses only the cached order. With no seller confirm, a wait toast appears.
        // With a seller confirm but no buyer confirm, the dialog opens unless status is -1. With
        // both confirms, an already-received toast appears. For example, seller confirm "x", an
        // empty buyer confirm and status 1 open the dialog.
        if (null == orderInfo) {
            return;
        }
        if (TextUtils.isEmpty(orderInfo.getSellerConfirm())) {
            view.showToast("商品待发货,请耐心等待");
        } else if (TextUtils.isEmpty(orderInfo.getBuyerConfirm())) {
            if (-1 == orderInfo.getStatus()) {
                view.showToast("订单已退款");
            } else {
                view.showConfirmReceiptDialog(orderInfo.getOrderId(), orderInfo.isSellerLogistics());
            }
        } else {
            view.showToast("商品已收货");
        }
    }
}
