package com.brarino.ren.ui.wallet.manager.commission.bill;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

/**
 * 账单Presenter
 */
interface CommissionBillPresenter extends LifecycleListener {

  /**
   * 加载列表数据
   *
   * @param init 是否第一页
   */
  void loadData(boolean init);
}
