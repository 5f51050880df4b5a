/*
 * Presenter contract for the password change: submit validates and sends the entered passwords,
 * and the lifecycle callbacks are inherited.
 */
package com.brarino.ren.ui.user.setting.safe.passport.modify;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface ModifyPassportPresenter extends LifecycleListener {

	void submit(String oldPassword, String password, String confirm);
}
