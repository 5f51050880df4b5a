/*
 * Actions the chain shop view requests: load the detail, then open the bill, avatar preview or
 * payee QR screen.
 */
package com.brarino.ren.ui.main.special;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface ChainShopIndexPresenter extends LifecycleListener {

  void loadShopDetail();

  void openBill();

  void previewAvatar();

  void openPayeeQr();
}
