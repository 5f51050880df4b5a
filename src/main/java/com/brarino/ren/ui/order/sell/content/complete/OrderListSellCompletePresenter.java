/*
 * Declares the calls the fragment makes on its presenter: load a page, or open the detail or
 * logistics for a row position.
 */
package com.brarino.ren.ui.order.sell.content.complete;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

public interface OrderListSellCompletePresenter extends LifecycleListener {
  void loadOrders(boolean refresh);

  void openOrderDetail(int position);

  void openLogistics(int position);
}
