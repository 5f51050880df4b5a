/*
 * Adds a paged account load to the LifecycleListener hooks; true means reload page one.
 */
package com.brarino.ren.ui.limit.sub;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface SubAccountListPresenter extends LifecycleListener {

  void loadAccounts(boolean refresh);
}
