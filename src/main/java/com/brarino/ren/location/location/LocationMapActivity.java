/*
 * Lets the user pick a map point. The camera starts at a last known or fixed position, the first
 * device fix from MapLocationManager recenters it, and every later camera stop is reverse-geocoded
 * through LocationGeocoder. The centre coordinates and address fields are shared state that each
 * step rewrites. Geocode results are accepted only while they still match that centre, and a
 * 20-second timer substitutes the unknown-address string when no result arrives. The address card,
 * title, send button and my-location button are recomputed from that state, and the send button
 * hands the chosen point to a static listener registered by launch.
 */
package com.brarino.ren.location.location;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.location.location.model.GeoLocation;
import com.brarino.ren.location.location.geocode.LocationGeocoder;
import com.brarino.ren.task.LocationPickListener;

@Route(path = "/location/map")
public class LocationMapActivity extends BaseActivity implements AMap.OnCameraChangeListener, View.OnClickListener,
        MapLocationManager.LocationCallback {
    /**
     * Created in setupLocation, started in onResume, and stopped in onPause and onDestroy.
     */
    private MapLocationManager locationManager = null;

    private MapView mapView;
    private Handler handler;
    private AMap aMap;

    private TextView sendButton;

    private Button myLocationButton;
    private ImageView pinView;
    private View locationInfoView;
    private TextView addressText;
    private LocationGeocoder geocoder;

    /**
     * Coordinates of the point under the pin and of the latest geocode request; address is null
     * while that request is pending.
     */
    private double latitude;
    private double longitude;
    private String address;

    /**
     * Latest device fix. The value -1.0 marks "no fix yet", which updateMyLocationButton and
     * updateTitle test with a 0.1 tolerance.
     */
    private double currentLatitude = -1.0;
    private double currentLongitude = -1.0;
    private String currentAddress;
    /**
     * True until the first device fix arrives; while true, camera stops are recorded but not
     * geocoded.
     */
    private boolean firstLocate = true;

    private LocationGeocoder.ResultCallback geocodeCallback = new LocationGeocoder.ResultCallback() {
        @Override
        public void onResult(GeoLocation geoLoc) {
            //check to make sure the current location is the result
            // of the last geocode.
            if (LocationMapActivity.this.latitude == geoLoc.getLatitude()
                    && LocationMapActivity.this.longitude == geoLoc.getLongitude()) {
                // An unresolved result still produces a visible card, showing the unknown-address
                // text.
                if (geoLoc.isAddressResolved()) {
                    LocationMapActivity.this.address = geoLoc.getFormattedAddress();
                } else {
                    LocationMapActivity.this.address = getString(R.string.location_address_unkown);
                }
                updateAddressCard(true);
                // A stale result skips this line, so the timer keeps running for the current
                // request.
                cancelAddressTimeout();
            }
        }
    };

    /**
     * Fires 20 seconds after the latest reverseGeocode unless a matching result, or moveToLocation
     * with an address, cancels it first, so the card shows the unknown-address text instead of
     * staying hidden.
     */
    private Runnable addressTimeoutTask = () -> {
        address = getString(R.string.location_address_unkown);
        updateAddressCard(true);
    };
    /**
     * Static so launch can hand the listener over before the activity exists; cleared in
     * onDestroy.
     */
    private static LocationPickListener sPickListener;

    private boolean isAddressCardVisible() {
        return locationInfoView.getVisibility() == View.VISIBLE;
    }

    /**
     * Keeps the current zoom with zero tilt and bearing. The given address is stored with the
     * coordinates, so when the camera-finish callback reports this same target, reverseGeocode
     * sees a non-empty address and skips the lookup.
     */
    private void moveToLocation(double latitude, double longitude, String address) {
        if (this.aMap == null) {
            return;
        }

        LatLng destLoc = new LatLng(latitude, longitude);
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition
                (destLoc, this.aMap.getCameraPosition().zoom, 0, 0));
        this.aMap.moveCamera(cameraUpdate);
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
        // A null or empty address leaves any pending timeout in place, and updateAddressCard then
        // hides the card.
        if (!TextUtils.isEmpty(address)) {
            cancelAddressTimeout();
        }

        updateAddressCard(true);
    }

    private void reverseGeocode(LatLng target) {
        if (!TextUtils.isEmpty(address)
                && target.latitude == LocationMapActivity.this.latitude
                && target.longitude == LocationMapActivity.this.longitude) {
            // we are looking at the same location.  so, don't look up,
            // just display the last result.
            return;
        }

        //time out the location lookup if it takes too long.
        Handler handler = getHandler();
        // Removing before posting keeps at most one timeout pending, restarted for each new
        // target; 20000 ms is 20 seconds.
        handler.removeCallbacks(addressTimeoutTask);
        handler.postDelayed(addressTimeoutTask, 20000);
        geocoder.request(target.latitude, target.longitude);
        // Storing the target lets geocodeCallback and the early return above recognise this point.
        LocationMapActivity.this.latitude = target.latitude;
        LocationMapActivity.this.longitude = target.longitude;

        // Clearing the address hides the card and switches the title to loading until a result or
        // the timeout arrives.
        address = null;
        updateAddressCard(false);
    }

    /**
     * Falls back to the unknown-address string when nothing was resolved, so the listener receives
     * text.
     */
    private void returnResult() {
        Intent result = new Intent();
        result.putExtra("latitude", latitude);
        result.putExtra("longitude", longitude);

        address = TextUtils.isEmpty(address) ? getString(R.string.location_address_unkown) : address;
        result.putExtra("address", address);
        result.putExtra("zoom_level", aMap.getCameraPosition().zoom);
        if (sPickListener != null) {
            // The argument order is longitude first, then latitude.
            sPickListener.onPosition(longitude, latitude, address);
        }
    }

    /**
     * Shows the card only when asked and an address exists; an empty address hides it even when
     * show is true.
     */
    private void updateAddressCard(boolean show) {
        if (show && !TextUtils.isEmpty(address)) {
            locationInfoView.setVisibility(View.VISIBLE);
            addressText.setText(address);
        } else {
            locationInfoView.setVisibility(View.GONE);
        }
        updateTitle();
    }

    /**
     * Stores the listener statically before starting the activity; a second launch replaces the
     * earlier listener.
     */
    public static void launch(Context context, LocationPickListener listener) {
        sPickListener = listener;
        context.startActivity(new Intent(context, LocationMapActivity.class));
    }

    private void updateMyLocationButton(CameraPosition cameraPosition) {
        // A currentLatitude still at its -1.0 sentinel means no fix yet, so the button is left as
        // is. Example: -1.0 gives a difference of 0.0, which is below 0.1, so the method returns.
        if (Math.abs(-1.0 - currentLatitude) < 0.1f) {
            return;
        }
        //We got our location, now show the current location button
        boolean showMyLoc = AMapUtils.calculateLineDistance(new LatLng(currentLatitude,
                currentLongitude), cameraPosition.target) > 50;
        myLocationButton.setVisibility(showMyLoc ? View.VISIBLE : View.GONE);
        updateTitle();
    }

    /**
     * The title reads loading while there is no address and the map title otherwise. When a fix
     * exists and the my-location button is hidden (camera within 50 metres of the fix), it reads
     * my location instead.
     */
    private void updateTitle() {
        // Skips view changes once the activity is closing.
        if (isFinishing()) {
            return;
        }

        int title = R.string.location_map;

        if (TextUtils.isEmpty(address)) {
            title = R.string.location_loading;
            sendButton.setVisibility(View.GONE);
        } else {
            sendButton.setVisibility(View.VISIBLE);
        }

        if (myLocationButton.getVisibility() == View.VISIBLE || Math.abs(-1.0 - currentLatitude) < 0.1f) {
            setTitle(title);
        } else {
            setTitle(R.string.my_location);
        }
    }

    private void cancelAddressTimeout() {
        getHandler().removeCallbacks(addressTimeoutTask);
    }

    /**
     * Created lazily, bound to the looper of the thread that first calls this.
     */
    private Handler getHandler() {
        if (handler == null) {
            handler = new Handler();
        }
        return handler;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Before the first fix, camera stops only record the centre, so the initial camera move
        // triggers no geocode; after that, every stop is reverse-geocoded.
        if (!firstLocate) {
            reverseGeocode(cameraPosition.target);
        } else {
            latitude = cameraPosition.target.latitude;
            longitude = cameraPosition.target.longitude;
        }
        updateMyLocationButton(cameraPosition);
    }

    private void setupMap() {
        try {
            // Failures are only printed, and aMap then stays null, which moveToLocation checks
            // for.
            this.aMap = this.mapView.getMap();

            this.aMap.setOnCameraChangeListener(this);

            UiSettings settings = aMap.getUiSettings();
            settings.setZoomControlsEnabled(true);
            // The built-in my-location button is off; the layout's own my_location button serves
            // instead.
            settings.setMyLocationButtonEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run after setupMap because it moves aMap's camera.
     */
    private void setupLocation() {
        this.locationManager = new MapLocationManager(this, this);

        Location loc = locationManager.getLastLocation();

        // The zoom comes from the intent extra, and is 12 when the extra is absent.
        int zoom = getIntent().getIntExtra("zoom_level", 12);

        LatLng sourceLoc;
        if (null == loc) {
            //Default position in Beijing when no last location is known
            sourceLoc = new LatLng(39.90923, 116.397428);
        } else {
            sourceLoc = new LatLng(loc.getLatitude(), loc.getLongitude());
        }

        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition
                (sourceLoc, zoom, 0, 0));

        aMap.moveCamera(cameraUpdate);
        // Created after the first camera move; no geocoding is needed before then because
        // firstLocate is still true.
        geocoder = new LocationGeocoder(this, geocodeCallback);

    }

    private void findViews() {

        sendButton = findViewById(R.id.action_bar_right_clickable_textview);
        sendButton.setText(R.string.send);
        sendButton.setOnClickListener(this);
        // Starts invisible; updateTitle then sets its real visibility.
        sendButton.setVisibility(View.INVISIBLE);

        pinView = findViewById(R.id.location_pin);
        locationInfoView = findViewById(R.id.location_info);
        addressText = locationInfoView.findViewById(R.id.marker_address);

        pinView.setOnClickListener(this);
        locationInfoView.setOnClickListener(this);
        myLocationButton = findViewById(R.id.my_location);
        myLocationButton.setOnClickListener(this);

        myLocationButton.setVisibility(View.GONE);
    }

    @Override
    public void onLocationResult(GeoLocation loc) {
        // Results without a position are ignored. Each valid fix updates the position used by the
        // my-location button, but only the first moves the camera.
        if (loc == null || !loc.hasLocation()) {
            return;
        }

        currentLatitude = loc.getLatitude();
        currentLongitude = loc.getLongitude();
        currentAddress = loc.getAddress();

        //Move to my current location
        if (firstLocate) {
            firstLocate = false;
            moveToLocation(currentLatitude, currentLongitude, currentAddress);
        }
    }

    @Override
    public void onClick(View v) {

        // Send reports the pin position and closes the screen, the pin toggles the card, and
        // tapping the card hides it without clearing the address.
        switch (v.getId()) {
            case R.id.action_bar_right_clickable_textview:
                returnResult();
                finish();
                break;
            case R.id.location_pin:
                updateAddressCard(!isAddressCardVisible());
                break;
            case R.id.my_location:
                moveToLocation(currentLatitude, currentLongitude, currentAddress);
                break;
            case R.id.location_info:
                this.locationInfoView.setVisibility(View.GONE);
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order matters: views must exist before the map listener and updateTitle use them,
        // and aMap must exist before setupLocation moves its camera.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_map);
        mapView = findViewById(R.id.autonavi_mapView);
        mapView.onCreate(savedInstanceState);
        findViews();
        setupMap();
        setupLocation();
        updateTitle();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        if (locationManager != null) {
            locationManager.stopLocating();
        }
        cancelAddressTimeout();
        // Clearing the static listener stops it from being called after this activity is gone.
        sPickListener = null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();

        // stopLocating discards the client and pending messages, so no location results reach a
        // paused activity; onResume builds a new client.
        locationManager.stopLocating();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();

        locationManager.startLocating();
    }

    /**
     * 保存地图当前的状态
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }
}
