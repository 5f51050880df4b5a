/*
 * Presenter contract for the withdrawal list: paged loading, refresh and lifecycle callbacks.
 */
package com.brarino.ren.ui.user.cash.cash.expenditure;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

public interface MyCashListWithdrawalPresenter extends LifecycleListener {
    void loadData(boolean isRefresh);

    void refresh();
}
