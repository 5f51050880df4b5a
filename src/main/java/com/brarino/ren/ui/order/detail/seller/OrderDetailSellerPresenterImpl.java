/*
 * Holds one order id and the last loaded ShopOrderInfo, fetches the order through ApiRepository
 * and drives the fragment view. subscribe must run before loadOrder, since disposables is created
 * there, and unsubscribe clears pending requests. copyAddress and submitOperation do nothing until
 * a load has succeeded.
 */
package com.brarino.ren.ui.order.detail.seller;

import com.aldetor.common.util.StringUtils;
import com.brarino.ren.data.bean.ShopOrderInfo;
import com.brarino.ren.repository.ApiRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class OrderDetailSellerPresenterImpl implements OrderDetailSellerPresenter {

    private OrderDetailSellerView view;
    private String orderId;
    /**
     * Null until the first successful load; the copy and submit actions check it.
     */
    private ShopOrderInfo orderInfo;

    private CompositeDisposable disposables;

    OrderDetailSellerPresenterImpl(OrderDetailSellerView view, String orderId) {
        this.view = view;
        this.orderId = orderId;

        // Hands this presenter to the view, which stores it.
        this.view.onValue(this);
    }

    @Override
    public void loadOrder() {
        // Before reaching the main thread, the fetched object's orderId is overwritten with the
        // requested id. showLoading fires when the subscription starts, and both outcomes dismiss
        // it. A failure leaves orderInfo unchanged and shows nothing else.
        Disposable disposable = ApiRepository.INSTANCE
                .fetchShopOrderInfo(orderId)
                .doOnNext(shopOrderInfo -> shopOrderInfo.setOrderId(orderId))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> view.showLoading())
                .subscribe(shopOrderInfo -> {
                    view.dismissLoading();
                    orderInfo = shopOrderInfo;
                    view.showOrderDetail(shopOrderInfo);
                }, throwable -> {
                    view.dismissLoading();
                });

        disposables.add(disposable);
    }

    @Override
    public void copyAddress() {
        if (null == orderInfo) {
            return;
        }

        StringBuilder stringBuilder = new StringBuilder();
        // For "-1" goods only the receiver name and the transfer member phone are copied;
        // otherwise name, phone and address go on separate lines.
        stringBuilder.append("收货人:").append(orderInfo.getReceiverName()).append("\n");
        if ("-1".equals(orderInfo.getGoodsId())) {
            stringBuilder.append("手机号码:").append(orderInfo.getTransferMemberPhone());
        } else {
            stringBuilder.append("手机号码:").append(orderInfo.getReceiverPhone()).append("\n")
                    .append("详细地址:").append(orderInfo.getReceiverAddress());
        }

        view.copyToClipboard(stringBuilder.toString());
    }

    @Override
    public void openLogisticsTrack() {
        if (StringUtils.isNotEmpty(orderId)) {
            view.navigateToLogisticsDetail(orderId);
        }
    }

    @Override
    public void subscribe() {
        if (null == disposables) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void submitOperation() {
        // Matches the only state in which bindStatus enables the button.
        if (orderInfo != null && 1 == orderInfo.getStatus() && 1 == orderInfo.getNewStatus()) {
            view.navigateToAddLogistics(orderId);
        }
    }

    @Override
    public void unsubscribe() {
        // clear disposes pending loads but keeps the container usable, so a later loadOrder can
        // still add to it.
        disposables.clear();
    }
}
