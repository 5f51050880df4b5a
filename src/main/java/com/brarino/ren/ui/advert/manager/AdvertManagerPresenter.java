/*
 * Presenter contract for the manager screen: selecting a tab and pushing the tab list to the view.
 */
package com.brarino.ren.ui.advert.manager;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

public interface AdvertManagerPresenter extends LifecycleListener {

  void selectTab(int position);

  void refreshTabs();
}
