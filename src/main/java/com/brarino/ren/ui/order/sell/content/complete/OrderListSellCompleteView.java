/*
 * Lists the display and navigation calls the presenter makes back on the fragment. setPresenter
 * comes from ValueCallback and receives the presenter during its construction.
 */
package com.brarino.ren.ui.order.sell.content.complete;

import com.brarino.ren.data.bean.OrderItem;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

public interface OrderListSellCompleteView extends ValueCallback<OrderListSellCompletePresenter> {
  void showErrorState();

  void showListState();

  void setNoMoreData(boolean noMoreData);

  void showOrders(List<OrderItem> list);

  void showMoreOrders();

  void navigateToOrderDetail(String orderId);

  void navigateToLogistics(String orderId);
}
