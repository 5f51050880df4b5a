package com.brarino.ren.ui.im.order;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

/**
 * Position arguments are adapter positions into the currently loaded list.
 */
interface OrderMsgPresenter extends LifecycleListener {

  /**
   * 加载订单列表
   * @param refresh true表示下拉刷新，false表示上拉加载更多
   */
  void loadOrders(boolean refresh);

  /**
   * 订单点击事件
   * @param position
   */
  void onOrderClicked(int position);
}
