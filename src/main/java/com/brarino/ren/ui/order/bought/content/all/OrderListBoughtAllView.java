/*
 * Callbacks the all-orders presenter drives: list and state updates, dialogs, toasts, and
 * navigation by order id.
 */
package com.brarino.ren.ui.order.bought.content.all;

import com.brarino.ren.data.bean.OrderItem;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

public interface OrderListBoughtAllView extends ValueCallback<OrderListBoughtAllPresenter> {

    void setNoMoreData(boolean noMoreData);

    /**
     * The fragment passes the list to the adapter and ends the refresh animation.
     */
    void appendOrders(List<OrderItem> orderItemList);

    void notifyOrdersAppended();

    void updateStateLayout();

    void showErrorState();

    void openOrderDetail(String id);

    void openLogistics(String id);

    /**
     * The fragment's implementation treats the second argument as the delivery way.
     */
    void showConfirmReceiptDialog(String id, String status);

    void refreshOrderList();

    void showDialog();

    void dismissDialog();

    void showToast(String message);

    void navigateToScore(String id);

}
