/*
 * Callbacks the presenter uses to drive the password-change screen; the presenter is handed over
 * through onValue.
 */
package com.brarino.ren.ui.user.setting.safe.password.modify;

import com.brarino.ren.internal.base.mvp.ValueCallback;

interface ModifyPasswordView extends ValueCallback<ModifyPasswordPresenter> {
	void showToast(String text);

	void hideLoading();

	void showLoading(String text);

	void finishPage();
}
