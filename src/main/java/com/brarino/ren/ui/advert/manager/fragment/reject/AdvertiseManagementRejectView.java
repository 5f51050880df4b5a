/*
 * Calls the presenter makes on its screen: updating the list, switching between loading states,
 * the no-more-data flag, navigation to editing, and showing a reason dialog.
 */
package com.brarino.ren.ui.advert.manager.fragment.reject;

import com.brarino.ren.data.bean.ShopAdsItem;

import java.util.List;

interface AdvertiseManagementRejectView {
    void navigateToModify(ShopAdsItem item);

    void showErrorState();

    void showEmptyOrContentState();

    void setNoMoreData(boolean noMoreData);

    void showRefreshedItems(List<ShopAdsItem> items);

    void showLoadedMoreItems();

    void refreshList();

    void displayRejectReason(String reason);
}
