/*
 * Owns a fixed list of six tabs, created on the first subscribe, and marks one of them selected at
 * a time. initTabs gives the list to the view and selects the index passed in at construction.
 * selectTab updates each flag, redraws the tab strip and moves the pager.
 */
package com.brarino.ren.ui.order.sell;

import com.brarino.ren.data.bean.ManagementTab;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class OrderListSellPresenterImpl implements OrderListSellPresenter {

    private CompositeDisposable disposables;
    private OrderListSellView view;
    private int initialTab;
    private List<ManagementTab> tabs;

    OrderListSellPresenterImpl(OrderListSellView view, int initialTab) {
        this.view = view;
        this.initialTab = initialTab;
        // Registering with the view is how the fragment receives its presenter.
        view.setPresenter(this);
    }

    @Override
    public void initTabs() {
        view.showTabs(tabs);
        selectTab(initialTab);
    }

    @Override
    public void selectTab(int position) {
        // Indexes at or beyond the list size are ignored; for example, initialTab 6 with six tabs
        // leaves the first tab selected and the pager unchanged.
        if (position < tabs.size()) {
            for (int i = 0; i < tabs.size(); i++) {
                tabs.get(i).setSelect(position == i);
            }
            view.refreshTabs();
            view.setCurrentTab(position);
        }
    }

    @Override
    public void subscribe() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        // The list is built only once, so a later subscribe after stop and start keeps the current
        // selection flags.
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
        disposables.clear();
    }
}
