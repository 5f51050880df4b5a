/*
 * Callbacks the refund presenter uses to render pages, end paging, show empty or error states and
 * toasts, and open order details.
 */
package com.brarino.ren.ui.order.sell.content.refund;

import com.brarino.ren.data.bean.OrderItem;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

public interface OrderRefundView extends ValueCallback<OrderRefundPresenter> {

    void showToast(String content);

    void showError();

    void updateStateLayout();

    void setNoMoreData(boolean noMoreData);

    void showFirstPage(List<OrderItem> orders);

    void showMoreOrders();

    void openOrderDetail(String orderId);

}
