/*
 * Callbacks that the presenter drives on the fragment: the confirm dialog, toasts, the loading
 * dialog, navigation by order id, showing, appending and redrawing the list, ending load-more, and
 * the loading, empty or error state.
 */
package com.brarino.ren.ui.order.bought.content.receiving;

import com.brarino.ren.data.bean.OrderItem;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

public interface OrderListBoughtReceivingView extends ValueCallback<OrderListBoughtReceivingPresenter> {
    void showConfirmReceiptDialog(String confirmType, String orderId);

    void showToast(String message);

    void dismissLoading();

    void showLoading();

    void showErrorState();

    void updateStateLayout();

    void setNoMoreData(boolean noMoreData);

    void showOrderItems(List<OrderItem> orderItems);

    void appendOrderItems();

    void goToOrderDetail(String orderId);

    void refreshList();

    void goToLogistics(String orderId);
}
