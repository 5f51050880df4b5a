/*
 * Callbacks the presenter drives on the screen: showing the shop details and opening a route in a
 * map app, a web page or a ride page with computed coordinates or URLs.
 */
package com.brarino.ren.ui.shop.navigation;

import com.brarino.ren.internal.base.mvp.ValueCallback;

interface ShopNavigationView extends ValueCallback<ShopNavigationPresenter> {
    void openBaiduMap(double latitude, double longitude, String address);

    void openGaodeMap(double shopLatitude, double shopLongitude, String shopAddress);

    void openTencentMap(double shopLatitude, double shopLongitude, String shopAddress);

    void showShopInfo(String shopName, String shopAddress, double shopLongitude, double shopLatitude);

    void openDidiPage(String targetUrl);

    void openAmapWebPage(String url);
}
