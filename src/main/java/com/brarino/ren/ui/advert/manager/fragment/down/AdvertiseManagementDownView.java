/*
 * Calls the presenter makes to drive the list screen: page results, the end-of-data flag, error
 * and empty states, and the modify page.
 */
package com.brarino.ren.ui.advert.manager.fragment.down;

import com.brarino.ren.data.bean.ShopAdsItem;

import java.util.List;

interface AdvertiseManagementDownView {
    void showError();
    void updateStateLayout();

    void setNoMoreData(boolean noMoreData);
    void showFirstPage(List<ShopAdsItem> items);
    void showMoreItems();
    void refreshList();

    void openModifyPage(ShopAdsItem item);
}
