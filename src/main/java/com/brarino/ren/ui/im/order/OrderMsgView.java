/*
 * Lists the screen updates the order-message presenter can ask for, and receives that presenter
 * through the setPresenter callback.
 */
package com.brarino.ren.ui.im.order;

import com.brarino.ren.data.bean.OrderMessage;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

interface OrderMsgView extends ValueCallback<OrderMsgPresenter> {

    void showToast(String message);

    void showLoadError();

    void updateStateView();

    void setNoMoreData(boolean noMoreData);

    void showOrders(List<OrderMessage.OrderMessageItem> orders);

    void notifyListChanged();

    void navigateToOrderDetail(String orderId);


}
