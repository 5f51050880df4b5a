/*
 * Presenter contract for the goods list: page loading and goods clicks.
 */
package com.brarino.ren.ui.shop.goods;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface ShopGoodsBrowserPresenter extends LifecycleListener {

    void loadGoods(boolean isRefresh);

    void onGoodsClick(int position);
}
