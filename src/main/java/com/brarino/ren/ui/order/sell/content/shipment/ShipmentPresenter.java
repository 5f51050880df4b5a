/*
 * Presenter contract for the shipment list: paged loading, row clicks and the reaction to added
 * logistics.
 */
package com.brarino.ren.ui.order.sell.content.shipment;

import com.brarino.ren.data.event.OrderAddLogisticsEvent;
import com.brarino.ren.internal.base.mvp.LifecycleListener;

/**
 * 待发货订单列表
 */

public interface ShipmentPresenter extends LifecycleListener {

  void onOrderAddLogistics(OrderAddLogisticsEvent event);

  /**
   * True restarts at page one; false fetches the next page.
   */
  void loadOrders(boolean refresh);

  void onAddLogisticsClick(int adapterPosition);

  void onOrderClick(int adapterPosition);
}
