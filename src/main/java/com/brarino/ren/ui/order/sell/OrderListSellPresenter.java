/*
 * Contract for the tab presenter: showing the initial tabs and selecting a tab by index.
 */
package com.brarino.ren.ui.order.sell;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

public interface OrderListSellPresenter extends LifecycleListener {
    void initTabs();

    void selectTab(int position);
}
