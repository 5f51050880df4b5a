package com.brarino.ren.ui.shop.aggregate;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

/**
 * 店铺聚合浏览Presenter。
 */
interface ShopAggregateBrowserPresenter extends LifecycleListener {

    /**
     * 初始化。
     */
    void reload();

    /**
     * 加载店铺。
     *
     * @param isFirstPage 是否加载第一页
     */
    void loadShops(boolean isFirstPage);

    /**
     * 搜索店铺。
     *
     * @param keyword 关键字
     */
    void search(String keyword);

    /**
     * 选择分类。
     *
     * @param position 位置
     */
    void selectClassify(int position);

    /**
     * 点击分类条件。
     */
    void onClassifyClick();

    /**
     * 点击店铺。
     *
     * @param position position
     */
    void onShopClick(int position);
}
