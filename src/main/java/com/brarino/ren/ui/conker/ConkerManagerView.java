/*
 * Callbacks the presenter uses to update the conker manager screen: prompts for missing account
 * steps, deal pages, the barter limit and opening the conker URL. The presenter reaches the view
 * through the ValueCallback onValue hook.
 */
package com.brarino.ren.ui.conker;

import com.brarino.ren.data.bean.ShopBarterLimit;
import com.brarino.ren.data.bean.limit.ConkerDealItem;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

public interface ConkerManagerView extends ValueCallback<ConkerManagerPresenter> {

  void showRealNameRequired();

  void showBindPhoneRequired();

  void showBindConkerRequired();

  /**
   * isRefresh is true when the page came from refresh(), that is page 1.
   */
  void showDeals(boolean isRefresh, List<ConkerDealItem> deals);

  /**
   * Ends a load of deals that failed.
   */
  void showLoadError();

  void showBarterLimit(ShopBarterLimit barterLimit);

  void openConkerUrl(String url);

  void showConkerEntry();

}
