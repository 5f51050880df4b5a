package com.brarino.ren.ui.user.cash.cash.withdrawal;

import com.brarino.ren.internal.base.mvp.ValueCallback;

/**
 * 提现界面
 */
interface WithdrawalView extends ValueCallback<WithdrawalPresenter> {
  /**
   * 导航到提现结果界面
   * @param money 提现金额
   * @param time 提现时间
   */
  void navigateToResult(String money, long time);

  /**
   * @return 提现方式(支付宝)账号
   */
  String getAccount();

  /**
   * 设置支付宝账号信息
   * @param name 姓名
   * @param account 账号
   */
  void setAccountInfo(String name, String account);

  /**
   * @return 提现方式(支付宝)姓名
   */
  String getAccountName();

  /**
   * 本次提现填写的金额
   * @param money 提现金额
   */
  void setMoney(String money);

  /**
   * 显示信息
   * @param message 待显示的提示
   */
  void showToast(String message);

  /**
   * 隐藏进度条
   */
  void hideProgress();

  /**
   * @return 本次要提现的数量
   */
  String getMoney();

  /**
   * 显示可提现金额
   * @param money 可提现金额
   */
  void showAvailableBalance(String money);

  /**
   * 显示进度条
   * @param message 显示内容
   */
  void showProgress(String message);


}
