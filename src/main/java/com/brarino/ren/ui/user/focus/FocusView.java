/*
 * Callbacks the presenter uses to drive the followed-shops screen. Through ValueCallback, the view
 * receives its presenter by onValue.
 */
package com.brarino.ren.ui.user.focus;

import com.brarino.ren.data.bean.FocusShopItem;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

interface FocusView extends ValueCallback<FocusPresenter> {

  void navigateToShopDetail(String sid);

  void showToast(String message);

  void hideLoading();

  void showLoading();

  void showError();

  void showContentState();

  void setNoMoreData(boolean noMoreData);

  void showShops(List<FocusShopItem> shops);

  void notifyDataChanged();

  void refreshAdapter();
}
