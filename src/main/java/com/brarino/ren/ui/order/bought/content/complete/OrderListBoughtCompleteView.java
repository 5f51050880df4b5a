/*
 * Callbacks the Complete presenter uses to drive its fragment: list contents, the paging footer,
 * the loading, empty and error states, and navigation by order id. ValueCallback supplies onValue,
 * which hands the presenter over.
 */
package com.brarino.ren.ui.order.bought.content.complete;

import com.brarino.ren.data.bean.OrderItem;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

public interface OrderListBoughtCompleteView extends ValueCallback<OrderListBoughtCompletePresenter> {

    void showErrorState();

    void showEmptyOrContentState();

    void setNoMoreData(boolean noMoreData);

    void showRefreshedOrders(List<OrderItem> orders);

    void notifyOrdersAppended();

    void openOrderDetail(String orderId);

    void openLogisticsDetail(String orderId);
}
