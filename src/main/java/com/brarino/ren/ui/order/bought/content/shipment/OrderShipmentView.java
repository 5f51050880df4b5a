/*
 * Callbacks the presenter uses to update the screen: state, list, end-of-list and navigation
 * calls, plus a short toast for reminder results.
 */
package com.brarino.ren.ui.order.bought.content.shipment;

import com.brarino.ren.data.bean.OrderItem;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

public interface OrderShipmentView extends ValueCallback<OrderShipmentPresenter> {

    void showToast(String message);

    void showException();

    void showListState();

    void setNoMoreData(boolean noMoreData);

    void showRefreshedData(List<OrderItem> data);

    void showMoreData();

    void navigateToDetail(String orderId);
}
