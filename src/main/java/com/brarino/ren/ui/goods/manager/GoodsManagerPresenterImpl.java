/*
 * Holds two tab lists, four status tabs and two visibility tabs, and moves the select flags on
 * whichever list is shown. subscribe must run before any other method, since every other method
 * reads the lists it builds; unsubscribe empties them so the next subscribe rebuilds them. The two
 * show methods switch mode, reset the selection to the first tab, push the list to the view and
 * send the view a filter value.
 */
package com.brarino.ren.ui.goods.manager;

import com.brarino.ren.data.bean.ManagementTab;

import java.util.ArrayList;
import java.util.List;

public class GoodsManagerPresenterImpl implements GoodsManagerPresenter {
    private List<ManagementTab> statusTabs;
    private List<ManagementTab> visibilityTabs;
    private GoodsManagerView view;
    // true while the status tabs are shown, false for the visibility tabs
    private boolean statusMode = true;

    GoodsManagerPresenterImpl(GoodsManagerView view) {
        this.view = view;
        // Registers this presenter with the view, so the view needs no other way to find it.
        this.view.onValue(this);
    }

    @Override
    public void selectTab(int position) {
        if (statusMode) {
            // Example: selectTab(2) in status mode unmarks tabs 0, 1 and 3, marks tab 2, refreshes
            // the strip, then moves the pager to page 2.
            if (position < statusTabs.size()) {
                for (int i = 0; i < statusTabs.size(); i++) {
                    statusTabs.get(i).setSelect(position == i);
                }
                this.view.notifyTabsChanged();
                this.view.selectPage(position);
            }
        } else {
            // In visibility mode only positions 0 and 1 pass; an index such as 3 is dropped and
            // nothing changes.
            if (position < visibilityTabs.size()) {
                for (int i = 0; i < visibilityTabs.size(); i++) {
                    visibilityTabs.get(i).setSelect(position == i);
                }
                this.view.notifyTabsChanged();
                this.view.selectPage(position);
            }
        }
    }

    @Override
    public void selectDefaultTab() {
        // Requires a non-empty statusTabs; index 0 is marked and the status list is shown.
        statusTabs.get(0).setSelect(true);
        this.view.showTabs(statusTabs);
    }

    public void showStatusTabs() {
        statusMode = true;
        for (int i = 0; i < statusTabs.size(); i++) {
            statusTabs.get(i).setSelect(i == 0);
        }
        this.view.showTabs(statusTabs);
        // The filter value goes to every registered child page; status mode sends "1" and
        // visibility mode sends "2".
        this.view.filterChildren("1");
    }

    @Override
    public void subscribe() {
        // Each list is built when absent or emptied. A list that still holds tabs is kept as it is.
        if (statusTabs == null || statusTabs.isEmpty()) {
            statusTabs = new ArrayList<>();
            statusTabs.add(new ManagementTab("在售中", false));
            statusTabs.add(new ManagementTab("已下架", false));
            statusTabs.add(new ManagementTab("审核中", false));
            statusTabs.add(new ManagementTab("未通过", false));
        }
        if (visibilityTabs == null || visibilityTabs.isEmpty()) {
            visibilityTabs = new ArrayList<>();
            visibilityTabs.add(new ManagementTab("显示", false));
            visibilityTabs.add(new ManagementTab("不显示", false));
        }
    }

    public void showVisibilityTabs() {
        statusMode = false;
        for (int i = 0; i < visibilityTabs.size(); i++) {
            visibilityTabs.get(i).setSelect(i == 0);
        }
        this.view.showTabs(visibilityTabs);
        this.view.filterChildren("2");
    }

    @Override
    public void unsubscribe() {
        // The view's adapters hold these same list objects through showTabs, so clearing them here
        // also empties what those adapters read.
        statusTabs.clear();
        visibilityTabs.clear();
    }
}
