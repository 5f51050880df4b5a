/*
 * Actions the store detail screen asks of its presenter: load the store, open the transfer screen,
 * and open navigation.
 */
package com.brarino.ren.ui.chain.browser;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface ChainBrowserPresenter extends LifecycleListener {

  void loadShopInfo();

  void openTransfer();

  void openNavigation();
}
