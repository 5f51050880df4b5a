/*
 * Lets the list view ask for data and report row clicks by position.
 */
package com.brarino.ren.ui.shop.chainshop;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface ShopChainBrowserPresenter extends LifecycleListener {
    void loadData();
    void onItemClick(int position);
}
