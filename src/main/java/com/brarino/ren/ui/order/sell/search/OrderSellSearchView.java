/*
 * Callbacks the search presenter uses to show results, show or hide the loading dialog, switch
 * list states, and open the order, add-logistics or logistics screens. The view receives the
 * presenter through onValue.
 */
package com.brarino.ren.ui.order.sell.search;

import com.brarino.ren.data.bean.OrderItem;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

interface OrderSellSearchView extends ValueCallback<SearchPresenter> {

  void navigateToAddLogistics(String orderId);

  void hideLoadingDialog();

  void showLoadingDialog();

  void showError();

  void showContentState();

  void setNoMoreData(boolean noMoreData);

  void showRefreshedOrders(List<OrderItem> orders);

  void showMoreOrders();

  void navigateToOrderDetail(String orderId);

  /**
   * Redraws after orders were changed in place.
   */
  void notifyOrderStatusChanged();

  void navigateToLogisticsDetail(String orderId);
}
