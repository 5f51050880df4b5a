/*
 * The contract the wallet tab presenter uses to update the tab strip and pager.
 */
package com.brarino.ren.ui.wallet.manager;

import androidx.fragment.app.Fragment;

import com.brarino.ren.data.bean.ManagementTab;
import com.brarino.ren.internal.base.mvp.BaseView;

import java.util.List;

interface WalletTabView extends BaseView<WalletTabPresenter> {
    void notifyTabsChanged();

    void selectTab(int position);

    void setFragments(List<Fragment> fragments);

    void setTabs(List<ManagementTab> tabs);
}
