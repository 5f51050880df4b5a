/*
 * Contract for the screen that the discover presenter drives. The show methods receive loaded data
 * to display, and the open methods navigate to another screen. Detail screens get the fid of the
 * tapped item, while web pages get a title and a url. The presenter is handed over through
 * ValueCallback.
 */
package com.brarino.ren.ui.main.normal.fragment.discover;

import com.brarino.ren.data.bean.DiscoverShortcut;
import com.brarino.ren.data.bean.RecommendShopItem;
import com.brarino.ren.data.bean.ShopClassifyItem;
import com.brarino.ren.data.bean.global.BossStatus;
import com.brarino.ren.data.bean.global.GoodsCategoryItem;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

/**
 * 发现页
 */
public interface DiscoverView extends ValueCallback<DiscoverPresenter> {

    /**
     * Receives image URLs in the same order as the presenter's banner items, so a tap at index n
     * matches item n.
     */
    void showBanners(List<String> banners);

    void showMessage(String message);

    void showShortcuts(List<DiscoverShortcut> shortcuts);

    void showShopClassifies(List<ShopClassifyItem> shopClassifies);

    void showGoodsCategories(List<GoodsCategoryItem> categories);

    void showRecommendShops(List<RecommendShopItem> items);

    void showBossStatus(BossStatus bossStatus);

    void openNewsList();

    void openMomentList();

    void openQualityGoodsList();

    void openQualityShopList();

    void openNewsDetail(String fid);

    void openGoodsDetail(String fid);

    void openShopDetail(String fid);

    void openTopicDetail(String fid);

    void openActivity(String fid);

    void openWebPage(String title, String url);
}
