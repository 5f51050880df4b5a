/*
 * Callbacks the presenter uses to drive the screen: state changes, list updates, the end-of-list
 * flag and navigation, plus onValue from ValueCallback to receive the presenter.
 */
package com.brarino.ren.ui.order.bought.content.refund;

import com.brarino.ren.data.bean.OrderItem;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

public interface OrderRefundView extends ValueCallback<OrderRefundPresenter> {

    void showException();

    void showListState();

    void setNoMoreData(boolean noMoreData);

    void showRefreshedData(List<OrderItem> data);

    void showMoreData();

    void navigateToDetail(String orderId);
}
