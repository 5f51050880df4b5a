/*
 * Operations the presenter calls on the password screen; the screen receives its presenter through
 * ValueCallback.
 */
package com.brarino.ren.ui.user.setting.safe.passport.modify;

import com.brarino.ren.internal.base.mvp.ValueCallback;

interface ModifyPassportView extends ValueCallback<ModifyPassportPresenter> {

	void showToast(String msg);

	void hideLoading();

	void showLoading();

	void close();
}
