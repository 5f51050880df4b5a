/*
 * Callbacks the list presenter uses to drive the fragment: data delivery, toasts, error and
 * empty/content state, and the jump to search. setPresenter comes from ValueCallback.
 */
package com.brarino.ren.ui.limit.sub;

import com.brarino.ren.data.bean.SubAccountItem;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

interface SubAccountListView extends ValueCallback<SubAccountListPresenter> {


  void showAccountList(boolean refresh, List<SubAccountItem> data);

  void showToast(String message);

  void showErrorState();

  void updateState();

  void navigateToSearch();

}
