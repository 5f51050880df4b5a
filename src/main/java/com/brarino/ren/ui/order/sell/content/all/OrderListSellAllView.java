/*
 * Callbacks driven by the order-list presenter: set or append rows, show an error, choose between
 * the empty and content states, toggle load-more, redraw rows, and open screens by order id.
 */
package com.brarino.ren.ui.order.sell.content.all;

import com.brarino.ren.data.bean.OrderItem;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

public interface OrderListSellAllView extends ValueCallback<OrderListSellAllPresenter> {
    void showError();

    void showOrders(List<OrderItem> list);

    void appendOrders();

    void updateEmptyState();

    void setNoMoreData(boolean noMoreData);

    void openOrderDetail(String orderId);

    void openAddLogistics(String orderId);

    void openLogistics(String orderId);

    void refreshOrderItem();
}
