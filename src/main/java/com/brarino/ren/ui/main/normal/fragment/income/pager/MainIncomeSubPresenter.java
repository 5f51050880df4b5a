/*
 * Paging contract for income orders, added to the subscribe and unsubscribe lifecycle.
 */
package com.brarino.ren.ui.main.normal.fragment.income.pager;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

public interface MainIncomeSubPresenter extends LifecycleListener {

    void requestPage(boolean isRefresh);

}
