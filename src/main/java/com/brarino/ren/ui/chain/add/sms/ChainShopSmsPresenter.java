/*
 * Actions the phone-verification screen asks of its presenter: send a code, submit the phone and
 * code, and load the starting phone.
 */
package com.brarino.ren.ui.chain.add.sms;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface ChainShopSmsPresenter extends LifecycleListener {
  void sendSmsCode(String phone);

  void submit(String phone, String code);

  void loadPhone();
}
