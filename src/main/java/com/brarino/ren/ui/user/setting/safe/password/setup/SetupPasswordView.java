/*
 * Callbacks the presenter uses to drive the password-setup screen: messages, a loading indicator
 * and closing the page.
 */
package com.brarino.ren.ui.user.setting.safe.password.setup;

import com.brarino.ren.internal.base.mvp.ValueCallback;

interface SetupPasswordView extends ValueCallback<SetupPasswordPresenter> {

  void showToast(String msg);

  void dismissLoading();

  void showLoading();

  void finishPage();

}
