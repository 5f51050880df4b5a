/*
 * Callbacks the SMS presenter uses on its screen: starting the resend countdown, messages, a
 * loading indicator and moving on to password setup.
 */
package com.brarino.ren.ui.user.setting.safe.password.setup.sms;

import com.brarino.ren.internal.base.mvp.ValueCallback;

interface SmsVerifyView extends ValueCallback<SmsVerifyPresenter> {

  void startCountDown();

  void showToast(String msg);

  void dismissLoading();

  void showLoading();

  void navigateToPassword();
}
