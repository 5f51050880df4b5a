package com.brarino.ren.ui.shop.aggregate;

import com.brarino.ren.data.bean.HomeShop;
import com.brarino.ren.data.bean.ShopClassifyItem;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

/**
 * 店铺聚合浏览页View。
 */
interface ShopAggregateBrowserView extends ValueCallback<ShopAggregateBrowserPresenter> {

    /**
     * 设置分类名称。
     *
     * @param classifyItem item
     */
    void showClassifyTitle(ShopClassifyItem classifyItem);

    /**
     * 显示加载中视图。
     *
     * @param isFirstPage 是否第一页
     */
    void showLoading(boolean isFirstPage);

    /**
     * 设置上拉加载状态。
     *
     * @param noMoreData 本次加载是否不足一页
     */
    void setNoMoreData(boolean noMoreData);

    /**
     * 根据数据显示空视图或内容视图。
     */
    void showEmptyState();

    /**
     * 显示异常视图。
     */
    void showError();

    /**
     * 显示店铺。
     *
     * @param shops 店铺
     */
    void showShops(List<HomeShop> shops);

    /**
     * 附加显示店铺。
     *
     * @param shops 店铺
     */
    void appendShops(List<HomeShop> shops);

    /**
     * 显示分类菜单。
     *
     * @param classifyList 分类列表
     */
    void showClassifyPopup(List<ShopClassifyItem> classifyList);

    /**
     * 打开门店详情页。
     *
     * @param shopId 门店ID
     */
    void openShopDetail(String shopId);

    /**
     * 打开连锁门店浏览页。
     *
     * @param shopId 门店ID
     */
    void openChainBrowser(String shopId);
}
