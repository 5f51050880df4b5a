/*
 * Callbacks the verification presenter drives on its screen: messages, the loading dialog, the
 * resend countdown, the starting phone, and the two exits after a successful submit.
 */
package com.brarino.ren.ui.chain.add.sms;

import com.brarino.ren.internal.base.mvp.ValueCallback;

interface ChainShopSmsView extends ValueCallback<ChainShopSmsPresenter> {
  void showToast(String msg);

  void hideLoading();

  void showLoading();

  void startCountDown();

  void navigateToAddShop(String phone);

  void showPhone(String phone);

  void navigateToShopSetup(String shopId, String phone);
}
