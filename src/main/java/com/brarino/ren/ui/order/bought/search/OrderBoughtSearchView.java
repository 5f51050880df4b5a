/*
 * Callbacks the presenter drives on the fragment: filling and redrawing the list, the loading
 * dialog, state and paging changes, toasts and navigation; onValue from ValueCallback delivers the
 * presenter itself.
 */
package com.brarino.ren.ui.order.bought.search;

import com.brarino.ren.data.bean.OrderItem;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

interface OrderBoughtSearchView extends ValueCallback<OrderBoughtSearchPresenter> {

    void showOrders(List<OrderItem> items);

    void openScore(String orderId);

    void openOrderDetail(String orderId);

    void showErrorState();

    void notifyOrdersChanged();

    void appendOrders();

    void openLogistics(String orderId);

    void showToast(String message);

    void dismissExitDialog();

    void showExitDialog();

    void showEmptyOrContentState();

    void setNoMoreData(boolean noMoreData);

    void showConfirmReceiveDialog(String orderId, String type);
}
