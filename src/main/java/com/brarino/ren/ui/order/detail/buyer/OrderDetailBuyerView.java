/*
 * Callbacks the presenter uses to drive the buyer order detail screen: showing data, toggling
 * loading, showing messages or the confirm dialog, and navigating. setPresenter comes through
 * ValueCallback.
 */
package com.brarino.ren.ui.order.detail.buyer;

import com.brarino.ren.data.bean.ShopOrderInfo;
import com.brarino.ren.data.event.OrderCompleteEvent;
import com.brarino.ren.internal.base.mvp.ValueCallback;

public interface OrderDetailBuyerView extends ValueCallback<OrderDetailBuyerPresenter> {

    void showOrderDetail(ShopOrderInfo shopOrderInfo);

    void showOrderCompleted(ShopOrderInfo shopOrderInfo, OrderCompleteEvent event);

    void showToast(String msg);

    void hideLoading();

    void showLoading();

    void navigateToLogistics(String orderId);

    void showConfirmReceiptDialog(String orderId, boolean isSellerSend);
}
