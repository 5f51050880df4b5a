/*
 * Callbacks the add presenter drives: account display, toasts, showing and dismissing progress,
 * and closing the screen with a SubAccountEvent. setPresenter comes from ValueCallback.
 */
package com.brarino.ren.ui.limit.sub.add;

import com.brarino.ren.data.bean.SubAccountItem;
import com.brarino.ren.data.event.SubAccountEvent;
import com.brarino.ren.internal.base.mvp.ValueCallback;

interface SubAccountAddView extends ValueCallback<SubAccountAddPresenter> {

  void showAccountInfo(SubAccountItem item);

  void showToast(String message);

  void dismissProgress();

  void showProgress();

  void finishWithResult(SubAccountEvent event);
}
