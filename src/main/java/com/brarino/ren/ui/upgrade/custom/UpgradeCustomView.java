/*
 * Declares what the presenter may ask of the form screen: show fields and messages, toggle
 * loading, open pickers with a request code, announce plan changes and navigate onward. onValue,
 * inherited from ValueCallback, receives the presenter.
 */
package com.brarino.ren.ui.upgrade.custom;

import com.brarino.ren.data.bean.UpgradeInfo;
import com.brarino.ren.internal.base.mvp.ValueCallback;

interface UpgradeCustomView extends ValueCallback<UpgradeCustomPresenter> {

  void showArea(String address);

  void navigateToMemberChoose(UpgradeInfo upgradeInfo, boolean flowUpgrade);

  void openClassifyPicker(int requestCode);

  void showMessage(String message);

  void openAreaPicker(int requestCode);

  void hideLoading();

  void showLoading();

  void showClassify(String classify);

  void showInfo(String shopName, String phone, String classify, String area, String address);

  void navigateToAuth(UpgradeInfo upgradeInfo);

  void notifyPlanChanged();
}
