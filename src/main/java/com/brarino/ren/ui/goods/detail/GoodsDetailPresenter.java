/*
 * Declares the actions the goods detail screen can request, from loading data and following the
 * goods to sharing, buying, calling the shop and fading the title on scroll; lifecycle callbacks
 * come from LifecycleListener.
 */
package com.brarino.ren.ui.goods.detail;

import androidx.core.app.ActivityOptionsCompat;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface GoodsDetailPresenter extends LifecycleListener {

    void openImagePreview(int position, ActivityOptionsCompat activityOptionsCompat);

    void share(boolean hasWxInstalled);

    void openShop();

    void clickBuy();

    void toggleFollow();

    void loadData();

    void callShop();

    void clickRelateGoods(int position);

    void shareWebPage();

    void chooseAddress();

    void buyNow();

    void onScrollChanged(int scrollY);
}
