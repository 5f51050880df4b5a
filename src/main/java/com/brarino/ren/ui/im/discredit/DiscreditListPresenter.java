/*
 * Presenter contract: open a row by position, or load a fresh or next page.
 */
package com.brarino.ren.ui.im.discredit;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface DiscreditListPresenter extends LifecycleListener {

  void onItemClick(int itemPosition);

  void loadData(boolean refresh);
}
