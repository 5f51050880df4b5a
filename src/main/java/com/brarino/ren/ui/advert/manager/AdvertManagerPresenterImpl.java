/*
 * Holds the manager screen's tab list, marks which tab is selected, and tells the view to redraw
 * the tabs and switch pages.
 */
package com.brarino.ren.ui.advert.manager;

import com.brarino.ren.data.bean.ManagementTab;

import java.util.ArrayList;
import java.util.List;

public class AdvertManagerPresenterImpl implements AdvertManagerPresenter {

  private AdvertManagerView view;

  private List<ManagementTab> tabs;

  AdvertManagerPresenterImpl(AdvertManagerView view) {
    this.view = view;
    this.view.onValue(this);
  }


  @Override
  public void selectTab(int position) {
    // Positions past the end are ignored. Otherwise exactly one tab is marked: with four tabs,
    // position 2 gives false, false, true, false.
    if (position < tabs.size()) {
      for (int i = 0; i < tabs.size(); i++) {
        ManagementTab tab = tabs.get(i);
        tab.setSelect(position == i);
      }

      view.notifyTabsChanged();

      view.selectPage(position);
    }
  }

  @Override
  public void refreshTabs() {
    view.showTabs(tabs);
  }

  @Override
  public void onPause2() {
    // The list is built only once, so later onStart calls keep the current selection. The first
    // tab starts out selected.
    if (tabs == null) {
      tabs = new ArrayList<>();
      tabs.add(new ManagementTab("在售中", true));
      tabs.add(new ManagementTab("已下架", false));
      tabs.add(new ManagementTab("审核中", false));
      tabs.add(new ManagementTab("未通过", false));
    }
  }

  @Override
  public void onResume2() {
    tabs.clear();
  }
}
