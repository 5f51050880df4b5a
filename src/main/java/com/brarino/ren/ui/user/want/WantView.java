/*
 * Display operations the presenter drives on the category screen. The presenter itself is
 * delivered through the inherited onValue callback.
 */
package com.brarino.ren.ui.user.want;

import com.brarino.ren.data.bean.global.GoodsCategoryItem;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

interface WantView extends ValueCallback<WantPresenter> {
  void showMessage(String message);
  void hideLoading();
  void showLoading();
  void showCategories(List<GoodsCategoryItem> items);
  void navigateToMain();
  void refreshList();
  void showMaxSelectionDialog();
}
