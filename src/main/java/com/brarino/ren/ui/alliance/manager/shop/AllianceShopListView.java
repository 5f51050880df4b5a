/*
 * Callbacks a presenter uses to drive the shop list screen; the fragment receives the presenter
 * through the inherited setPresenter. showShops takes whether the result answers a refresh or a
 * load-more.
 */
package com.brarino.ren.ui.alliance.manager.shop;

import com.brarino.ren.data.bean.alliance.BusUnionBusinessItem;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

interface AllianceShopListView extends ValueCallback<AllianceShopListPresenter> {

    void showShops(boolean refresh, List<BusUnionBusinessItem> items);

    void navigateToSort(String allianceId);

    void setNoMoreData(boolean noMoreData);

    void showError();
}
