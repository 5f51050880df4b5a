/*
 * Declares what the shop detail view can ask of its presenter, such as starting the loads, opening
 * related pages and toggling focus, on top of the lifecycle callbacks it inherits.
 */
package com.brarino.ren.ui.shop.detail;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface ShopDetailPresenter extends LifecycleListener {

    void onTabSelected(int index);

    void openShopLocation();

    void openChainList();

    void openGoodsList();

    void openChainShop();

    void dialVirtualPhone();

    void shareShop();

    void complainShop();

    void start();

    void onGoodsItemClick(int index);

    void toggleFocus();

    //点击更多商家
    void openShopMore();

    void openMomentList();

    void openChainTransfer();

    void onDestroyView();
}
