/*
 * Lists the screen operations the presenter calls back into: showing loaded data, progress and
 * errors, and opening other pages keyed by a shop or goods id. The view gets the presenter through
 * the inherited value callback.
 */
package com.brarino.ren.ui.shop.detail;

import com.brarino.ren.data.bean.ChainShopItem;
import com.brarino.ren.data.bean.GoodsItem;
import com.brarino.ren.data.bean.ShopInfoCompat;
import com.brarino.ren.data.bean.ShortcutTab;
import com.brarino.ren.data.bean.SnsTimelineCompat;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

interface ShopDetailView extends ValueCallback<ShopDetailPresenter> {

    void showLoading();

    void showError(String message);

    void hideLoading();

    void showShopInfo(ShopInfoCompat shop);

    void showShortcuts(List<ShortcutTab> items);

    void showShopLocation(String name, String address, double lng, double lat);

    void showVirtualPhone(String number);

    void openChainPage(String sid);

    void openGoodsPage(String sid);

    void openShopTab(String sid);

    void openChainShopDetail(String sid);

    void openGoodsDetail(String gid);

    void openComplainPage(String sid);

    void openShopMorePage(String sid);

    /**
     * count is the total returned, while items holds at most the first three.
     */
    void showGoods(int count, List<GoodsItem> items);

    void showChainShop(int count, ChainShopItem chainShop);

    void showMoments(List<SnsTimelineCompat> items);

    void showShareDialog(String shopId);

    void openTimelinePage(String shopId);

    void openChainTransfer(String shopId);

    void showShopMenu();
}
