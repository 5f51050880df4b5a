/*
 * Holds the wallet tab list and its page fragments and drives the view. The constructor registers
 * this presenter with the view. start creates the two lists if they are missing, and init fills
 * them with two tabs and two pages and hands both to the view. onTabClicked moves the selected
 * flag and switches the page.
 */
package com.brarino.ren.ui.wallet.manager;

import androidx.fragment.app.Fragment;

import com.brarino.ren.data.bean.ManagementTab;
import com.brarino.ren.ui.wallet.manager.charge.WalletChargeFragment;
import com.brarino.ren.ui.wallet.manager.commission.WalletCommissionFragment;

import java.util.ArrayList;
import java.util.List;

public class WalletTabPresenterImpl implements WalletTabPresenter {
    private List<ManagementTab> tabs;
    private List<Fragment> fragments;
    private WalletTabView view;

    public WalletTabPresenterImpl(WalletTabView view) {
        this.view = view;
        // Without this the view would hold no presenter to forward clicks and lifecycle calls to.
        view.setPresenter(this);
    }

    @Override
    public void onTabClicked(int position) {
        // Positions past the end are ignored. For position 1 of 2 tabs, tab 0 is cleared, tab 1 is
        // set, and the pager jumps to page 1.
        if (position < tabs.size()) {
            for (int i = 0; i < tabs.size(); i++) {
                tabs.get(i).setSelect(position == i);
            }
            view.notifyTabsChanged();
            view.selectTab(position);
        }
    }

    @Override
    public void init() {
        // The first tab starts selected, matching the pager's first page; tab order must match the
        // fragment order below.
        tabs.add(new ManagementTab("我的钱包", true));
        tabs.add(new ManagementTab("我的佣金", false));
        view.setTabs(tabs);
        fragments.add(WalletChargeFragment.newInstance());
        fragments.add(WalletCommissionFragment.newInstance());
        view.setFragments(fragments);
    }

    @Override
    public void start() {
        // init adds to these lists, so start must run before it, or the lists are null.
        if (fragments == null) fragments = new ArrayList<>(2);
        if (tabs == null) tabs = new ArrayList<>(2);
    }

    @Override
    public void stop() {

    }
}
