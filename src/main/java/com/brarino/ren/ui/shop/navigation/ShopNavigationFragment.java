/*
 * Shows the shop on a 2D AMap map next to the user's position and opens navigation in an installed
 * map app, a web page or a ride page. onCreateView binds the views and installs the map listeners.
 * onActivityCreated21 asks the presenter to load shop info, which calls back showShopInfo to place
 * both markers, start locating and arm a 20-second address timeout. The first non-null location
 * fix stores the user's address and fits both markers on screen. Button clicks go to the
 * presenter, which computes coordinates or URLs and calls back the matching open method.
 */
package com.brarino.ren.ui.shop.navigation;

import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.aldetor.common.util.MapNavigator;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.location.location.MapLocationManager;
import com.gardevex.uilib.weight.MenuDialog;

public class ShopNavigationFragment extends BaseFragment implements ShopNavigationView {

    @BindView(R.id.map_shop_navigation)
    MapView mapShopNavigation;
    @BindView(R.id.tv_shop_navigation_name)
    TextView tvShopNavigationName;
    @BindView(R.id.tv_navigation_shop_address)
    TextView tvNavigationShopAddress;
    Unbinder unbinder;
    private ShopNavigationPresenter presenter;

    private MapLocationManager locationHelper;

    private AMap aMap;
    private LatLng shopLatLng;
    private LatLng currentLatLng;
    private String shopAddress;
    private String currentAddress;
    private Marker shopMarker;
    private Marker currentLocationMarker;
    /**
     * True until the first non-null location fix; later fixes leave the camera, marker and address
     * alone.
     */
    private boolean waitingForLocation = true;
    /**
     * Ensures the unknown-address fallback is written at most once, whether by the timeout or by a
     * null location.
     */
    private boolean addressPending = true;
    /**
     * Bound to the main looper so the timeout task runs on the UI thread alongside the map
     * callbacks.
     */
    private final Handler timeoutHandler = new Handler(Looper.getMainLooper());
    /**
     * Fires 20 seconds after showShopInfo unless a location callback removes it first. If no fix
     * has arrived by then, the user's address becomes the unknown-address string. Exceptions, for
     * example from getString, are printed rather than thrown on the main thread.
     */
    private Runnable addressTimeoutTask = new Runnable() {
        @Override
        public void run() {
            try {
                if (waitingForLocation && addressPending) {
                    addressPending = false;
                    currentAddress = getString(R.string.location_address_unkown);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Picks the window text by marker: the shop marker shows shopAddress, and the user marker
     * shows currentAddress after a fixed label. Any other marker, or empty text, yields null, so
     * no custom view is supplied; before any fix or timeout currentAddress is null, so the user
     * marker gets none.
     */
    private View createInfoWindowView(Marker marker) {
        String info = null;
        if (marker.equals(shopMarker)) {
            info = shopAddress;
        } else if (marker.equals(currentLocationMarker) && !TextUtils.isEmpty
                (currentAddress)) {
            info = String.format("我的位置：%s", currentAddress);
        }

        if (TextUtils.isEmpty(info)) {
            return null;
        }
        View infoWindow = getLayoutInflater().inflate(R.layout.amap_marker_window_info, null);
        TextView tvTitle = infoWindow.findViewById(R.id.title);
        tvTitle.setText(info);

        return infoWindow;
    }

    /**
     * Needs the bound MapView, so it runs after view binding; it also sets aMap, which
     * showShopInfo relies on.
     */
    private void initMap(Bundle savedInstanceState) {
        mapShopNavigation.onCreate(savedInstanceState);
        aMap = mapShopNavigation.getMap();
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(true);
        uiSettings.setMyLocationButtonEnabled(false);
        // Shows a window only for the two known markers with non-empty text; returning true for
        // every non-null marker marks the click as handled either way.
        aMap.setOnMarkerClickListener(marker -> {
            if (marker == null) {
                return false;
            }

            String info = null;
            if (marker.equals(shopMarker)) {
                info = shopAddress;
            } else if (marker.equals(currentLocationMarker)) {
                info = currentAddress;
            }

            if (!TextUtils.isEmpty(info)) {
                marker.setTitle(info);
                marker.showInfoWindow();
            }
            return true;
        });

        aMap.setOnInfoWindowClickListener(Marker::hideInfoWindow);
        // Both adapter methods build the same view, so the whole window uses the custom layout.
        aMap.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {
            @Override
            public View getInfoContents(Marker marker) {
                return createInfoWindowView(marker);
            }

            @Override
            public View getInfoWindow(Marker marker) {
                return createInfoWindowView(marker);
            }
        });

        // Reads shopLatLng and currentLocationMarker set by showShopInfo, so fixes are only
        // expected after that call.
        aMap.setOnMyLocationChangeListener(location -> {
            if (location != null) {
                // Wraps the platform Location so its address can be read through AMapLocation.
                AMapLocation aMapLocation = new AMapLocation(location);
                if (waitingForLocation) {
                    waitingForLocation = false;

                    currentAddress = aMapLocation.getAddress();
                    double latitude = aMapLocation.getLatitude();
                    double longitude = aMapLocation.getLongitude();
                    currentLatLng = new LatLng(latitude, longitude);
                    //让当前位置和店铺位置同时显示在地图可视范围内
                    int padding = getResources().getDimensionPixelSize(R.dimen
                            .friend_map_bound_padding);
                    // Fits a box around both points with padding; for example, the user at
                    // 39.0,116.0 and the shop at 39.1,116.2 give a box spanning 0.1 of latitude
                    // and 0.2 of longitude.
                    CameraUpdate cameraUpdate = CameraUpdateFactory
                            .newLatLngBounds(LatLngBounds.builder()
                                    .include(currentLatLng)
                                    .include(shopLatLng)
                                    .build(), padding);
                    aMap.moveCamera(cameraUpdate);
                    currentLocationMarker.setPosition(currentLatLng);
                    currentLocationMarker.showInfoWindow();
                }
            } else {
                // A null fix before any real one settles the address as unknown, unless the
                // timeout already did.
                if (waitingForLocation && addressPending) {
                    addressPending = false;

                    currentAddress = getString(R.string.location_address_unkown);
                }
            }
            // Every callback, with or without a location, cancels the pending timeout, so the
            // 20-second fallback fires only if no callback arrives.
            timeoutHandler.removeCallbacks(addressTimeoutTask);
        });
    }

    public static ShopNavigationFragment newInstance() {
        return new ShopNavigationFragment();
    }

    @Override
    public void openBaiduMap(double latitude, double longitude, String address) {
        MapNavigator.openBaiduRoute(context, latitude, longitude, address);
    }

    @Override
    public void openGaodeMap(double shopLatitude, double shopLongitude, String shopAddress) {
        MapNavigator.openAmapRoute(context, shopLatitude, shopLongitude, shopAddress);
    }

    @Override
    public void openTencentMap(double shopLatitude, double shopLongitude, String shopAddress) {
        MapNavigator.openTencentRoute(context, shopLatitude, shopLongitude, shopAddress);
    }

    /**
     * Called through the presenter's loadShopInfo and needs aMap from initMap. The parameters list
     * longitude before latitude while LatLng takes latitude first, hence the swapped order below.
     */
    @Override
    public void showShopInfo(String shopName,
                             String shopAddress,
                             double shopLongitude,
                             double shopLatitude) {
        tvShopNavigationName.setText(shopName);
        tvNavigationShopAddress.setText(shopAddress);

        // Created here, so the lifecycle methods check it for null until shop info has loaded.
        locationHelper = new MapLocationManager(context, null);
        Location lastLocation = locationHelper.getLastLocation();

        shopLatLng = new LatLng(shopLatitude, shopLongitude);
        this.shopAddress = shopAddress;
        if (TextUtils.isEmpty(shopAddress)) {
            this.shopAddress = getString(R.string.location_address_unkown);
        }
        // Without a cached fix, the user marker starts at a fixed default position until the first
        // location arrives.
        if (lastLocation == null) {
            currentLatLng = new LatLng(39.90923, 116.397428);
        } else {
            currentLatLng = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
        }
        MarkerOptions markerOption = new MarkerOptions();
        // Centers the icon on the point; both markers share these options and so the same icon.
        markerOption.anchor(0.5f, 0.5f);
        markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable
                .ic_navigation_location_marker));
        shopMarker = aMap.addMarker(markerOption);
        shopMarker.setPosition(shopLatLng);
        shopMarker.setTitle(this.shopAddress);
        shopMarker.showInfoWindow();
        currentLocationMarker = aMap.addMarker(markerOption);
        currentLocationMarker.setPosition(currentLatLng);

        // Clearing first keeps only one timeout pending if shop info is shown again; the delay is
        // 20 × 1000 = 20000 ms.
        timeoutHandler.removeCallbacks(addressTimeoutTask);
        timeoutHandler.postDelayed(addressTimeoutTask, 20 * 1000);

        // Starts centered on the shop at zoom 12 with no tilt or bearing; the first fix later
        // reframes to include the user.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition
                (shopLatLng, 12, 0, 0));
        aMap.moveCamera(cameraUpdate);
        locationHelper.startLocating();
    }

    @Override
    public void openDidiPage(String targetUrl) {
        ARouter.getInstance()
                .build("/shop/navigation/didi")
                .withString("PAGE_URL", targetUrl)
                .navigation();
    }

    @Override
    public void onActivityCreated21(Bundle savedInstanceState) {
        super.onActivityCreated21(savedInstanceState);
        presenter.loadShopInfo();
    }

    @Override
    public void attachPresenter(ShopNavigationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void openAmapWebPage(String url) {
        ARouter.getInstance()
                .build("/shop/navigation/amap")
                .withString("PAGE_URL", url)
                .navigation();
    }

    @OnClick(R.id.btn_shop_navigation_didi)
    public void onClickDiDi() {
        // Passes currentAddress as the ride origin text; it may still be null before a fix or the
        // timeout.
        presenter.navigateDidi(currentAddress);
    }

    @OnClick(R.id.btn_shop_navigation_map)
    public void onClickNavigation() {
        // With none of the three map apps installed, it falls back to the AMap web route.
        if (!MapNavigator.isAmapInstalled()
                && !MapNavigator.isBaiduMapInstalled()
                && !MapNavigator.isTencentMapInstalled()
                ) {
            presenter.navigateAmapWeb();
            return;
        }
        MenuDialog.Builder builder = new MenuDialog.Builder(context);
        if (MapNavigator.isAmapInstalled()) {
            builder.addItem("高德地图", 0);
        }

        if (MapNavigator.isBaiduMapInstalled()) {
            builder.addItem("百度地图", 1);
        }
        if (MapNavigator.isTencentMapInstalled()) {
            builder.addItem("腾讯地图", 2);
        }
        // Dispatches on the clicked item's tag, which holds the id given to addItem above: 0 for
        // AMap, 1 for Baidu, 2 for Tencent.
        builder.setOnItemClickListener((dialog, v) -> {
            dialog.dismiss();
            switch ((Integer) v.getTag()) {
                case 0:
                    presenter.navigateGaode();
                    break;
                case 1:
                    presenter.navigateBaidu();
                    break;
                case 2:
                    presenter.navigateTencent();
                    break;
            }
        });
        builder.create().show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.shop_navigation_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);

        initMap(savedInstanceState);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Cancels the timeout first so it cannot write to a fragment whose view is gone, then
        // releases the map and location updates before unbinding.
        timeoutHandler.removeCallbacks(addressTimeoutTask);
        mapShopNavigation.onDestroy();
        if (locationHelper != null) {
            locationHelper.stopLocating();
        }
        // onResume2 clears the presenter's disposables, which must already have been created by
        // onPause2 in onStart.
        presenter.onResume2();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwards the pause to the MapView and stops location updates while hidden; onResume
        // restarts both.
        mapShopNavigation.onPause();
        if (locationHelper != null) {
            locationHelper.stopLocating();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mapShopNavigation.onResume();
        if (locationHelper != null) {
            locationHelper.startLocating();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapShopNavigation.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Creates the presenter's disposable container if it does not exist yet.
        presenter.onPause2();
    }
}
