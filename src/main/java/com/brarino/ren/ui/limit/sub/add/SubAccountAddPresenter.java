/*
 * Adds limit submission and the account display to the LifecycleListener hooks.
 */
package com.brarino.ren.ui.limit.sub.add;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface SubAccountAddPresenter extends LifecycleListener {

  void submitAddAccount(String limit, String password);

  void loadAccountInfo();
}
