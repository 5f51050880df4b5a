/*
 * Callbacks the presenter uses on the reset screen, including the SMS countdown; the presenter
 * arrives through onValue.
 */
package com.brarino.ren.ui.user.setting.safe.password.retrieve;

import com.brarino.ren.internal.base.mvp.ValueCallback;

interface RetrievePasswordView extends ValueCallback<RetrievePasswordPresenter> {
	void startCountDown();

	void closePage();

	void showToast(String text);

	void hideLoading();

	void showLoading();
}
