/*
 * Screen updates that the shop-sort presenter drives: showing a loaded list, the no-more-data
 * flag, the content state and a redraw after reordering.
 */
package com.brarino.ren.ui.alliance.manager.shop.sort;

import com.brarino.ren.data.bean.alliance.BusUnionBusinessItem;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

interface ShopSortView extends ValueCallback<ShopSortPresenter> {

    void setNoMoreData(boolean noMoreData);

    void showList(boolean clear, List<BusUnionBusinessItem> allianceShopList);

    void showContent();

    void notifyDataChanged();

}
