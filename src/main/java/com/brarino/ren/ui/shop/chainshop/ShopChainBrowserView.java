/*
 * Screen operations the presenter drives: showing an error, checking empty against content,
 * showing items and opening a shop's transfer page.
 */
package com.brarino.ren.ui.shop.chainshop;

import com.brarino.ren.data.bean.ChainShopItem;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

interface ShopChainBrowserView extends ValueCallback<ShopChainBrowserPresenter> {
    void showError();
    void updateEmptyState();
    void showItems(List<ChainShopItem> items);
    void navigateToTransfer(String shopId);
}
