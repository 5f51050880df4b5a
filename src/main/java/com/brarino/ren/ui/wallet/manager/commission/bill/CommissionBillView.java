package com.brarino.ren.ui.wallet.manager.commission.bill;

import com.brarino.ren.data.bean.CommissionItem;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

/**
 * 账单View
 */
interface CommissionBillView extends ValueCallback<CommissionBillPresenter> {

  /**
   * 显示数据项
   *
   * @param refresh 是否刷新
   * @param list 数据
   */
  void showItems(boolean refresh, List<CommissionItem> list);

  /**
   * 显示错误异常
   *
   * @param refresh 是否刷新
   */
  void showError(boolean refresh);
}
