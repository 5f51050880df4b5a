/*
 * Presenter contract for seller order search: row, submit and logistics clicks, paged loading and
 * the reaction to added logistics.
 */
package com.brarino.ren.ui.order.sell.search;

import com.brarino.ren.data.event.OrderAddLogisticsEvent;
import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface SearchPresenter extends LifecycleListener {

  void onAddLogisticsClick(int adapterPosition);

  void onOrderAddLogistics(OrderAddLogisticsEvent bus);

  void onOrderClick(int adapterPosition);

  void onLogisticsClick(int adapterPosition);

  /**
   * True starts again at page one.
   */
  void loadOrders(boolean refresh);

}
