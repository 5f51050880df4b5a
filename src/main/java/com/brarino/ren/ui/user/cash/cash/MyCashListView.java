/*
 * Calls the presenter makes on the cash list screen; setPresenter comes from ValueCallback, typed
 * to MyCashListPresenter.
 */
package com.brarino.ren.ui.user.cash.cash;

import com.brarino.ren.data.bean.ManagementTab;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

public interface MyCashListView extends ValueCallback<MyCashListPresenter> {
        void showTabs(List<ManagementTab> tabs);
        /**
         * cash is the available amount the presenter has parsed from the cash info.
         */
        void navigateToWithdrawal(double cash);
        void showToast(String msg);
        void notifyTabsChanged();
        void setCurrentPage(int index);
}
