/*
 * Keeps the shop data given by the activity and turns each screen action into a callback on the
 * view. It converts coordinates for Baidu and Tencent, and builds query URLs for the web and ride
 * pages from the cached user location. The constructor attaches itself to the view, which is how
 * the fragment gets its presenter.
 */
package com.brarino.ren.ui.shop.navigation;

import android.net.Uri;

import com.aldetor.common.util.MapNavigator;
import com.brarino.ren.logic.storage.prefs.LocationCache;
import com.brarino.ren.logic.storage.prefs.UserConfig;

import io.reactivex.disposables.CompositeDisposable;

public class ShopNavigationPresenterImpl implements ShopNavigationPresenter {
    private ShopNavigationView view;
    private String shopName;
    private String shopAddress;
    private double shopLongitude;
    private double shopLatitude;
    private CompositeDisposable disposables;

    ShopNavigationPresenterImpl(ShopNavigationView view,
                                       String shopName,
                                       String shopAddress,
                                       double shopLongitude,
                                       double shopLatitude) {
        this.view = view;
        this.shopName = shopName;
        this.shopAddress = shopAddress;
        this.shopLongitude = shopLongitude;
        this.shopLatitude = shopLatitude;

        view.attachPresenter(this);
    }

    @Override
    public void navigateBaidu() {
        // Reads the converted pair with index 1 as latitude and index 0 as longitude, matching
        // openBaiduMap's parameter order; Tencent below reads its result the same way.
        double[] bd09ll = MapNavigator.gcjEncrypt(shopLatitude, shopLongitude);
        view.openBaiduMap(bd09ll[1], bd09ll[0], shopAddress);
    }

    @Override
    public void navigateTencent() {
        double[] shopLatLng = MapNavigator.gcjDecrypt(shopLatitude, shopLongitude);
        view.openTencentMap(shopLatLng[1], shopLatLng[0], shopAddress);
    }

    @Override
    public void navigateGaode() {
        // AMap gets the stored coordinates unconverted.
        view.openGaodeMap(shopLatitude, shopLongitude, shopAddress);
    }

    @Override
    public void navigateAmapWeb() {
        // The origin is the cached user longitude,latitude and the destination is the shop. Only
        // the address is percent-encoded, so a shop address of A B becomes A%20B, while the
        // numbers are appended as plain decimal text.
        String webPage = "http://m.amap.com/navi/?onStart=" +
                LocationCache.INSTANCE.getLng() + "," + LocationCache.INSTANCE.getLat() +
                "&dest=" + shopLongitude + "," + shopLatitude +
                "&destName=" + Uri.encode(shopAddress) + "&naviBy=car&key=YOUR_AMAP_WEB_KEY";
        view.openAmapWebPage(webPage);
    }

    @Override
    public void navigateDidi(String currentAddress) {
        // Uses the cached user position both as map center and as origin; the addresses and shop
        // name are percent-encoded, while the phone and coordinates are not.
        String targetUrl = "http://webapp.diditaxi.com.cn/?maptype=soso" +
                "&lat=" + LocationCache.INSTANCE.getLat() + "&lng=" + LocationCache.INSTANCE.getLng() +
                "&fromlat=" + LocationCache.INSTANCE.getLat() + "&fromlng=" + LocationCache.INSTANCE.getLng() +
                "&fromaddr=" + Uri.encode(currentAddress) + "&toaddr=" + Uri.encode(shopAddress) +
                "&toname=" + Uri.encode(shopName) + "&phone=" + UserConfig.INSTANCE.getPhone() + "&channel=1318" +
                "&tolat=" + shopLatitude + "&tolng=" + shopLongitude;
        view.openDidiPage(targetUrl);
    }

    @Override
    public void loadShopInfo() {
        view.showShopInfo(shopName, shopAddress, shopLongitude, shopLatitude);
    }

    @Override
    public void onPause2() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void onResume2() {
        // Assumes onPause2 has already created disposables.
        disposables.clear();
    }
}
