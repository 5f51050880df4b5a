/*
 * Declares the actions the conker manager screen asks of its presenter, on top of the lifecycle
 * callbacks.
 */
package com.brarino.ren.ui.conker;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

public interface ConkerManagerPresenter extends LifecycleListener {

  void verifyAccount();

  void refresh();

  /**
   * page is passed straight to the deals request; isRefresh is handed back to the view with the
   * result.
   */
  void loadDeals(boolean isRefresh, int page);

  void loadData();

  void checkConkerAccess();

  void openConker();
}
