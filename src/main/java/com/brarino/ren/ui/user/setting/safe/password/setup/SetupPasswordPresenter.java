/*
 * Presenter contract for password setup: lifecycle callbacks plus a submit that takes the new
 * password and its confirmation.
 */
package com.brarino.ren.ui.user.setting.safe.password.setup;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface SetupPasswordPresenter extends LifecycleListener {

  void submitPassword(String pass, String confirm);
}
