/*
 * Callbacks the presenter uses to display a shop's detail or an error, and to open the bill, image
 * preview and payee QR screens.
 */
package com.brarino.ren.ui.main.special;

import com.brarino.ren.data.bean.ChainShopDetail;
import com.brarino.ren.internal.base.mvp.ValueCallback;

interface ChainShopIndexView extends ValueCallback<ChainShopIndexPresenter> {

  void showShopDetail(ChainShopDetail detail);

  void navigateToBill(String sid);

  void previewImage(String path);

  void openPayeeQr(String sid, String shopAvatarUrl);

  void showError(String errorMessage);
}
