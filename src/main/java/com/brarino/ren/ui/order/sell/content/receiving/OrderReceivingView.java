/*
 * Callbacks the receiving presenter uses to render first and later pages, end paging, show empty
 * or error states, and open order, logistics or add-logistics screens.
 */
package com.brarino.ren.ui.order.sell.content.receiving;

import com.brarino.ren.data.bean.OrderItem;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

public interface OrderReceivingView extends ValueCallback<OrderReceivingPresenter> {

    void openAddLogistics(String orderId);

    void showError();

    void updateStateLayout();

    void setNoMoreData(boolean noMoreData);

    void showFirstPage(List<OrderItem> orders);

    void showMoreOrders();

    void openOrderDetail(String orderId);

    void openLogisticsDetail(String orderId);

}
