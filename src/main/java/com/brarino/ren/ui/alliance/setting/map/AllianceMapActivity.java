/*
 * Lets the user pick an alliance location on a 2D map and saves it together with the alliance
 * name. The map centre drives everything. Once following is on, each camera change stores the
 * centre in cameraLatLng, asks the geocoder for an address that lands in detailAddress through
 * locationListener, and moves a 3000 m circle to it. With a start position from the intent, the
 * first finished camera change moves there before following begins. Without one, the
 * device-location layer is shown and following starts at once. Saving posts the centre, address
 * and name, then reports the result in a dialog.
 */
package com.brarino.ren.ui.alliance.setting.map;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.Circle;
import com.amap.api.maps2d.model.CircleOptions;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.aldetor.common.util.Logger;
import com.brarino.ren.R;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.data.mapper.HttpResponseStatusChecker;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.location.location.model.GeoLocation;
import com.brarino.ren.location.location.geocode.LocationGeocoder;
import com.gardevex.uilib.dialog.NoticeDialog;

import java.util.LinkedHashMap;
import java.util.Map;

@Route(path = "/alliance/setting/map")
public class AllianceMapActivity extends BaseActivity {
    @Autowired(name = "extra_camera_latlng")
    LatLng cameraLatLng;
    @Autowired(name = "extra_alliance_name")
    String allianceName;

    @BindView(R.id.map_alliance_map)
    MapView mapAllianceMap;

    /**
     * Holds in-flight save requests; it is cleared in onDestroy so their callbacks can't reach a
     * destroyed activity.
     */
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    private AMap aMap;
    private LocationGeocoder locationTracker;
    /**
     * When true, camera moves update the chosen position; it is false only while a start position
     * passed in the intent is still waiting to be applied.
     */
    private boolean followCamera;
    /**
     * Last geocoded address for the chosen point; it stays null until the first geocoder result
     * arrives.
     */
    private String detailAddress;
    /**
     * Created on the first draw and only moved afterwards, so this code never adds more than one
     * range circle.
     */
    private Circle rangeCircle;

    /**
     * Every geocoder result overwrites detailAddress, with a fixed placeholder text on failure, so
     * the saved address is the one from the most recent callback.
     */
    private LocationGeocoder.ResultCallback locationListener = new LocationGeocoder.ResultCallback() {
        @Override
        public void onResult(GeoLocation location) {
            if (location.isSuccessful()) {
                detailAddress = location.getAddress();
            } else {
                detailAddress = "该位置信息暂无";
            }
            Logger.error("地址信息:" + detailAddress);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alliance_map);
        ButterKnife.bind(this);
        // Injection runs after setContentView and before initMap, because initMap reads
        // cameraLatLng to choose between start-position mode and follow mode.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        mapAllianceMap = findViewById(R.id.map_alliance_map);
        // MapView needs the activity lifecycle forwarded to it; this call and the onPause,
        // onResume, onSaveInstanceState and onDestroy overrides do that.
        mapAllianceMap.onCreate(savedInstanceState);
        aMap = mapAllianceMap.getMap();
        // Fixes the starting zoom at level 13 before initMap attaches the camera listener.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(13));
        initMap();
    }

    @Override
    protected void initViews() {
        com.qmuiteam.qmui.util.QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onDestroy() {
        // locationTracker is set by the initMap call in onCreate, so it is non-null here whenever
        // onCreate got that far.
        locationTracker.cancel();
        disposables.clear();
        mapAllianceMap.onDestroy();
        super.onDestroy();
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapAllianceMap.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapAllianceMap.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapAllianceMap.onSaveInstanceState(outState);
    }

    /**
     * Shows a cancellable notice. With finish true, pressing the positive button also closes the
     * activity, which happens after a successful save; cancelling the dialog never finishes.
     */
    private void showResultDialog(final boolean finish, String message) {
        NoticeDialog.Builder builder = new NoticeDialog.Builder(this);
        builder.setTitle("联盟区域位置");
        builder.setMessage(message);
        builder.setCancelable(true);
        builder.setPositive("确定", (dialog, which) -> {
            dialog.dismiss();
            if (finish) {
                finish();
            }
        });
        builder.create().show();
    }

    private void showShortToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds the geocoder, configures the map controls and installs the camera listener that keeps
     * cameraLatLng, detailAddress and the circle in step.
     */
    private void initMap() {
        locationTracker = new LocationGeocoder(this, locationListener);
        // No start position means there is nothing to apply first, so the camera is followed from
        // the start.
        if (cameraLatLng == null) {
            followCamera = true;
        }
        UiSettings settings = aMap.getUiSettings();
        settings.setScaleControlsEnabled(true);
        settings.setZoomControlsEnabled(false);
        if (cameraLatLng == null) {
            MyLocationStyle style = new MyLocationStyle();
            // Location updates every 3000 ms; the location layer and its button are enabled only
            // when no start position was given.
            style.interval(3000);
            aMap.setMyLocationStyle(style);
            aMap.setMyLocationEnabled(true);
            settings.setMyLocationButtonEnabled(true);
        }

        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                // Ignored until following is on, so an intent-supplied position is not overwritten
                // before it has been applied.
                if (!followCamera) return;
                LatLng target = cameraPosition.target;
                if (target != null) {
                    cameraLatLng = target;
                    // Each change sends an address request for the new centre; the answer comes
                    // back through locationListener.
                    locationTracker.request(cameraLatLng.latitude, cameraLatLng.longitude);
                    drawRangeCircle(cameraLatLng);
                }
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Once following is on, a finished move needs no action, because onCameraChange
                // has already tracked it.
                if (followCamera) {
                    return;
                }
                // Move once to the given position, then start following the camera
                if (cameraLatLng != null) {
                    // followCamera is set before moveCamera so that the move to the start position
                    // is itself tracked: its change callback stores the point, requests its
                    // address and draws the circle.
                    CameraUpdate cameraUpdate = CameraUpdateFactory.changeLatLng(cameraLatLng);
                    followCamera = true;
                    aMap.moveCamera(cameraUpdate);
                }
            }
        });
    }

    /**
     * Keeps one range circle on the map centred on location: radius 3000 metres, translucent blue
     * fill, opaque blue outline 8 wide.
     */
    public void drawRangeCircle(LatLng location) {
        if (rangeCircle == null) {
            rangeCircle = aMap.addCircle(new CircleOptions()
                    .center(location)
                    .radius(3000)
                    .fillColor(Color.argb(50, 64, 162, 248))
                    .strokeColor(Color.argb(255, 64, 162, 248))
                    .strokeWidth(8));
        } else {
            rangeCircle.setCenter(location);
        }
    }

    @OnClick
    public void clickConfigSave() {
        // A null position means neither the intent nor the camera has supplied a point yet, so
        // nothing is sent.
        if (cameraLatLng == null) {
            showShortToast("未获取到可用的位置信息");
            return;
        }
        Map<String, String> params = new LinkedHashMap<>();
        // LinkedHashMap keeps the keys in insertion order; detailAddress may still be null if no
        // geocoder result has arrived.
        params.put("business_alliance_name", allianceName);
        params.put("slatitude", String.valueOf(cameraLatLng.latitude));
        params.put("slongtitude", String.valueOf(cameraLatLng.longitude));
        params.put("business_alliance_detail_address", detailAddress);
        params.put("business_alliance_area", String.valueOf(3));
        // The request runs on the io scheduler, passes through HttpResponseStatusChecker and is
        // delivered on the main thread. Success shows the server message and closes the screen on
        // confirm; failure shows the error message and keeps the screen open.
        io.reactivex.disposables.Disposable disposable = ApiServices.getBusUnionApi().editBusUnion(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap(new HttpResponseStatusChecker())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        response -> showResultDialog(true, response.message),
                        throwable -> showResultDialog(false, throwable.getMessage())
                );
        // Tracked so that onDestroy can drop the subscription if the activity closes mid-request.
        disposables.add(disposable);
    }

}
