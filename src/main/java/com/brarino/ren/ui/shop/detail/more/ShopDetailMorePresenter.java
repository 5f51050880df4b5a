/*
 * Presenter contract: load shop info, and react to photo, auth URL and sid clicks.
 */
package com.brarino.ren.ui.shop.detail.more;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface ShopDetailMorePresenter extends LifecycleListener {

    void onPhotoClick(int position);

    void onAuthUrlClick();

    void onSidClick();

    void loadShopInfo();
}
