/*
 * Declares the single submit action of the password-change screen, on top of the shared lifecycle
 * hooks.
 */
package com.brarino.ren.ui.user.setting.safe.password.modify;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface ModifyPasswordPresenter extends LifecycleListener {
	void submit(String oldPwd, String newPwd, String cfmPwd);
}
