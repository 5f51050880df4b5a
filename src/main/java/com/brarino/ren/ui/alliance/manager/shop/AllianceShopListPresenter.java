/*
 * Actions the shop list view hands to its presenter: loading, paging, keyword search and the sort
 * tap.
 */
package com.brarino.ren.ui.alliance.manager.shop;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface AllianceShopListPresenter extends LifecycleListener {

    void requestPage(boolean refresh);

    void loadShops();

    void search(String keyword);

    void onSortClicked();
}
