/*
 * Callbacks that the presenter drives on the fragment: navigation by order id, showing, appending
 * and redrawing the list, ending load-more, and the loading, empty or error state.
 */
package com.brarino.ren.ui.order.bought.content.evaluate;

import com.brarino.ren.data.bean.OrderItem;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

public interface OrderListBoughtEvaluateView extends ValueCallback<OrderListBoughtEvaluatePresenter> {
    void goToScore(String orderId);

    void showErrorState();

    void updateStateLayout();

    void setNoMoreData(boolean noMoreData);

    void showOrderItems(List<OrderItem> orderItems);

    void appendOrderItems();

    void goToOrderDetail(String orderId);

    void refreshList();

    void goToLogistics(String orderId);
}
