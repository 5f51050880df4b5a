/*
 * Loads shop pages, either a refresh or the next page, and handles row clicks.
 */
package com.brarino.ren.ui.shop.recommend;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface ShopRecommendPresenter extends LifecycleListener {
    void loadShops(boolean refresh);

    void onItemClick(int position);
}
