/*
 * Callbacks the store presenter drives on its screen: messages, the loading dialog, the loaded
 * store, and opening the transfer or navigation screens.
 */
package com.brarino.ren.ui.chain.browser;

import com.brarino.ren.data.bean.ChainInfoBySid;
import com.brarino.ren.internal.base.mvp.ValueCallback;

interface ChainBrowserView extends ValueCallback<ChainBrowserPresenter> {
  void showToast(String msg);

  void hideLoading();

  void showLoading();

  void navigateToTransfer(String shopId);

  void navigateToShop(
      String shopName, String shopAddress, double shopLongitude,
      double shopLatitude
  );

  void showShopInfo(ChainInfoBySid value);
}
