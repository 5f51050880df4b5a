/*
 * Declares the form actions that the fragment and activity call on the presenter; the lifecycle
 * hooks come from LifecycleListener.
 */
package com.brarino.ren.ui.upgrade.custom;

import android.content.Intent;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface UpgradeCustomPresenter extends LifecycleListener {

  void loadShopInfo();

  void handleActivityResult(int requestCode, int resultCode, Intent data);

  void chooseArea();

  void chooseClassify();

  void submitShop(String shopName, String phone, String address);
}
