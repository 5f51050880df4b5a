/*
 * Screen calls the presenter makes: list updates, paging and state signals, a toast, and opening
 * an item's detail by id.
 */
package com.brarino.ren.ui.im.discredit;

import com.brarino.ren.data.bean.ShopDiscreditItem;
import com.brarino.ren.internal.base.mvp.BaseView;

import java.util.List;

interface DiscreditListView extends BaseView<DiscreditListPresenter> {

  void showError();

  void showLoadComplete();

  void setNoMoreData(boolean noMoreData);

  void showItems(List<ShopDiscreditItem> items);

  void showMoreItems();

  void navigateToDetail(String authId);

  void showToast(String message);
}
