/*
 * Holds the tab models and the index of the tab to select first. It builds the list in subscribe
 * and pushes it to the view in initTabs. onTabSelected sets one tab's flag, clears the others, and
 * then moves the pager to that tab.
 */
package com.brarino.ren.ui.order.bought;

import com.brarino.ren.data.bean.ManagementTab;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class OrderListBoughtPresenterImpl implements OrderListBoughtPresenter {

    private OrderListBoughtView view;

    private List<ManagementTab> tabs;

    private CompositeDisposable disposables;

    private int initialTab;

    /**
     * Registers itself with the view through onValue, so the view holds the only reference to this
     * presenter.
     */
    OrderListBoughtPresenterImpl(OrderListBoughtView view, int initialTab) {
        this.view = view;
        this.initialTab = initialTab;
        view.onValue(this);
    }

    @Override
    public void initTabs() {
        view.showTabs(tabs);
        onTabSelected(initialTab);
    }

    @Override
    public void onTabSelected(int position) {
        // Indexes at or past the list size are ignored. With six tabs, initialTab 6 leaves the
        // first-tab flag from subscribe in place. initialTab 2 flags only index 2, then the view
        // redraws and shows page 2.
        if (position < tabs.size()) {
            for (int i = 0; i < tabs.size(); i++) {
                tabs.get(i).setSelect(position == i);
            }
            // Only asks the view to redraw, relying on it showing the same ManagementTab objects
            // whose flags were just changed.
            view.refreshTabs();
            view.selectTab(position);
        }
    }

    @Override
    public void subscribe() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        // The tab list is built once and reused on later starts
        if (tabs == null) {
            tabs = new ArrayList<>();
            tabs.add(new ManagementTab("全部", true));
            tabs.add(new ManagementTab("待发货", false));
            tabs.add(new ManagementTab("待收货", false));
            tabs.add(new ManagementTab("待评价", false));
            tabs.add(new ManagementTab("已退款", false));
            tabs.add(new ManagementTab("已完成", false));
        }
    }

    @Override
    public void unsubscribe() {
        // Requires subscribe to have run, because disposables is created only there.
        disposables.clear();
    }
}
