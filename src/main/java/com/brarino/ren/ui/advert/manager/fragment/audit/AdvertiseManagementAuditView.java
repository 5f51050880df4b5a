/*
 * Callbacks the audit presenter uses to hand loaded ads, errors and paging state to its screen.
 */
package com.brarino.ren.ui.advert.manager.fragment.audit;

import com.brarino.ren.data.bean.ShopAdsItem;

import java.util.List;

interface AdvertiseManagementAuditView {
  void showError();

  void showEmptyOrContent();

  void setNoMoreData(boolean noMoreData);

  void showItems(List<ShopAdsItem> items);

  void appendItems();
}
