/*
 * Callbacks the presenter uses to navigate, show messages, and update the list, refresh indicators
 * and screen state.
 */
package com.brarino.ren.ui.advert.manager.fragment.up;

import com.brarino.ren.data.bean.ShopAdsItem;

import java.util.List;

interface AdvertiseManagementUpView {
    void navigateToModify(ShopAdsItem item);

    void navigateToDetail(String id);

    void showToast(String message);

    void showErrorState();

    void showStateContent();

    void setNoMoreData(boolean noMoreData);

    void showItems(List<ShopAdsItem> items);

    void showMoreItems();

    void notifyDataChanged();
}
