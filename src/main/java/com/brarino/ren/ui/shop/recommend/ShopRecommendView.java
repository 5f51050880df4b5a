/*
 * Screen operations the presenter drives: list updates, end of paging, content or error state, and
 * navigation by shop id; the presenter itself is delivered through onValue.
 */
package com.brarino.ren.ui.shop.recommend;

import com.brarino.ren.data.bean.RecommendShopItem;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

interface ShopRecommendView extends ValueCallback<ShopRecommendPresenter> {
    void openChainBrowser(String shopId);

    void showError();

    void showContent();

    void setNoMoreData(boolean noMoreData);

    void showShops(List<RecommendShopItem> shops);

    void appendShops();

    void openShopDetail(String shopId);
}
