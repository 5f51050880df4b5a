/*
 * Registration actions the fragment calls with raw form values, plus inherited lifecycle hooks
 * that manage pending requests.
 */
package com.brarino.ren.ui.login.register;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

public interface RegisterPresenter extends LifecycleListener {
    void register(String phone, String sms, String passport, String inviteCode, boolean agreed);

    void sendSmsCode(String phone, boolean agreed);
}
