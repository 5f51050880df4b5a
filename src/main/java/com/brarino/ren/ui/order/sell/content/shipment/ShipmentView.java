/*
 * Callbacks the shipment presenter uses to update the list, its state and the refresh footer, and
 * to open the order-detail or add-logistics screens. The view also receives the presenter through
 * onValue.
 */
package com.brarino.ren.ui.order.sell.content.shipment;

import com.brarino.ren.data.bean.OrderItem;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

/**
 * 待发货订单列表
 */

public interface ShipmentView extends ValueCallback<ShipmentPresenter> {

  void navigateToAddLogistics(String orderId);

  void notifyListChanged();

  void showToast(String message);

  void showError();

  void showContentState();

  void setNoMoreData(boolean noMoreData);

  void showRefreshedOrders(List<OrderItem> orders);

  void showMoreOrders();

  void navigateToOrderDetail(String orderId);
}
