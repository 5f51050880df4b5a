package com.brarino.ren.ui.shop.search;

import com.brarino.ren.data.bean.HomeShop;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

/**
 * Callbacks the presenter uses to render shop pages and their loading, empty and error states,
 * show a toast and navigate. onValue, inherited from ValueCallback, hands the view its presenter.
 */
interface ShopSearchView extends ValueCallback<ShopSearchPresenter> {

    void openChainBrowser(String shopId);

    void appendShops(List<HomeShop> shops);

    void showToast(String toast);

    void showError();

    void showEmptyOrContent();

    void setNoMoreData(boolean noMoreData);

    void showShops(List<HomeShop> shops);

    void openShopDetail(String shopId);
}
