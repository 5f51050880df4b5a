/*
 * Presenter contract for the tab bar: build the tabs and select one by index.
 */
package com.brarino.ren.ui.order.bought;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

public interface OrderListBoughtPresenter extends LifecycleListener {

    void initTabs();

    void onTabSelected(int position);

}
