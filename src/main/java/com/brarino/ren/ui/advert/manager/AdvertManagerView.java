/*
 * What the manager presenter can ask of its screen. onValue, inherited from ValueCallback, is how
 * the presenter hands itself over.
 */
package com.brarino.ren.ui.advert.manager;

import com.brarino.ren.data.bean.ManagementTab;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

public interface AdvertManagerView extends ValueCallback<AdvertManagerPresenter> {

  void showTabs(List<ManagementTab> tabs);

  void notifyTabsChanged();

  void selectPage(int position);

}
