/*
 * Declares the two actions of the reset screen, requesting an SMS code and resetting the password,
 * plus the shared lifecycle hooks.
 */
package com.brarino.ren.ui.user.setting.safe.password.retrieve;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface RetrievePasswordPresenter extends LifecycleListener {
	void sendSmsCode(String phone);

	void resetPassword(String pwd, String smsCode);
}
