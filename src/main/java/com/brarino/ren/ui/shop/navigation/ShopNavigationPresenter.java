/*
 * Actions the navigation screen asks for: loading shop details and starting navigation in map
 * apps, web pages or a ride page.
 */
package com.brarino.ren.ui.shop.navigation;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface ShopNavigationPresenter extends LifecycleListener {

    void navigateBaidu();

    void navigateTencent();

    void navigateGaode();

    void navigateAmapWeb();

    void navigateDidi(String currentAddress);

    void loadShopInfo();
}
