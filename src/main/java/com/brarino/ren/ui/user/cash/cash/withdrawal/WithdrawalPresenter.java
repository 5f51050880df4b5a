package com.brarino.ren.ui.user.cash.cash.withdrawal;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

/**
 * 提现相关数据层
 */
interface WithdrawalPresenter extends LifecycleListener {
  /**
   * 加载初始化数据
   */
  void loadInitialData();

  /**
   * 提交提现申请
   */
  void submitWithdrawal();

  /**
   * 限制输入金额不得超过可提现金额
   * @param text 需要限制的输入框内容
   */
  void limitMoney(String text);
}
