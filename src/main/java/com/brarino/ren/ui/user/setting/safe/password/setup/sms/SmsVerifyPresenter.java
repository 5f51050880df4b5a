/*
 * Presenter contract for the SMS step: lifecycle callbacks, a request to send a code and a check
 * of the code the user typed.
 */
package com.brarino.ren.ui.user.setting.safe.password.setup.sms;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface SmsVerifyPresenter extends LifecycleListener {

  void verifyCode(String code);

  void sendSms();
}
