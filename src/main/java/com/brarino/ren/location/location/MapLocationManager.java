/*
 * Wraps the AMap location client for the map screen. Each successful fix is turned into a
 * GeoLocation on a worker pool, with the platform Geocoder filling in the address when the fix
 * carries none. The result is posted back through a Handler to the LocationCallback. Result codes
 * 1 to 3 travel in Message.what, and the handler drops messages once the client has been stopped.
 * startLocating and stopLocating bracket the client's life, and each start after a stop builds a
 * new client.
 */
package com.brarino.ren.location.location;

import android.content.Context;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.aldetor.common.util.Logger;
import com.brarino.ren.location.location.model.GeoLocation;
import com.brarino.ren.task.dispatch.PriorityThreadPool;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class MapLocationManager implements AMapLocationListener {

    private Context context;
    /**
     * Created with the constructing thread's looper, so callbacks run on that thread, which is the
     * UI thread when the map activity builds this in onCreate.
     */
    private LocationHandler messageHandler = new LocationHandler();
    private Criteria criteria;
    private LocationCallback callback;
    private AMapLocationClient locationClient;
    private Geocoder geocoder;

    /**
     * Runs address building and geocoding so that blocking lookups stay off the handler's thread.
     */
    private PriorityThreadPool worker = new PriorityThreadPool("MapLocationManager",
            PriorityThreadPool.DEFAULT_OPTIONS, true);

    public MapLocationManager(Context context, LocationCallback cb) {
        this.context = context;
        this.geocoder = new Geocoder(this.context, Locale.getDefault());
        this.callback = cb;
    }

    public interface LocationCallback {
        void onLocationResult(GeoLocation loc);
    }

    private class LocationHandler extends Handler {
        public void handleMessage(Message msg) {
            // Drops any message that arrives after stopLocating has nulled the client.
            if (locationClient == null) {
                return;
            }
            switch (msg.what) {
                // 1 means a location with a resolved address, 2 a location whose address lookup
                // failed, and 3 a null or failed location from the client.
                case 1:
                    if (callback != null && msg.obj != null) {
                        GeoLocation loc = (GeoLocation) msg.obj;
                        loc.setStatus(GeoLocation.AddressStatus.HAS_LOCATION_ADDRESS);
                        // Addresses supplied by the fix and addresses found by the geocoder are
                        // both flagged as resolved here.
                        loc.setAddressResolved(true);
                        callback.onLocationResult(loc);
                    }
                    break;
                case 2:
                    if (callback != null) {
                        if (msg.obj != null) {
                            GeoLocation loc = (GeoLocation) msg.obj;
                            loc.setStatus(GeoLocation.AddressStatus.HAS_LOCATION);
                            callback.onLocationResult(loc);
                        } else {
                            // An empty GeoLocation reports a failed lookup that has no location
                            // attached.
                            GeoLocation nullLoc = new GeoLocation();
                            callback.onLocationResult(nullLoc);
                        }
                    }
                    break;
                case 3:
                    if (callback != null) {
                        GeoLocation nullLoc = new GeoLocation();
                        callback.onLocationResult(nullLoc);
                    }
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    }

    /**
     * Returns the client's last known location, or null when the call throws, as it does before
     * startLocating has created the client.
     */
    public Location getLastLocation() {
        try {
            if (criteria == null) {
                criteria = new Criteria();
                criteria.setAccuracy(Criteria.ACCURACY_COARSE);
                criteria.setAltitudeRequired(false);
                criteria.setBearingRequired(false);
                criteria.setCostAllowed(false);
            }

            return locationClient.getLastKnownLocation();
        } catch (Exception ex) {
            Logger.info("MapLocationManager", "get last known location failed: " + ex.toString());
            return null;
        }
    }

    /**
     * Creates and starts a client only when none exists, so repeated calls do nothing extra. It
     * uses battery-saving mode, a fix every 30000 ms (30 seconds) and a 10000 ms network timeout.
     */
    public void startLocating() {
        if (locationClient == null) {
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
            option.setInterval(30000);
            option.setHttpTimeOut(10000);
            locationClient = new AMapLocationClient(context);
            locationClient.setLocationOption(option);
            locationClient.setLocationListener(this);
            locationClient.startLocation();
        }
    }

    /**
     * Unregisters, stops and destroys the client, then clears queued messages and the reference so
     * that the handler and startLocating treat the client as gone.
     */
    public void stopLocating() {
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(this);
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        messageHandler.removeCallbacksAndMessages(null);
        locationClient = null;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // An error code of 0 marks a successful fix; any other code, or a null location, is
        // reported as code 3.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            worker.execute(() -> handleAmapLocation(aMapLocation));
        } else {
            postResult(null, 3);
        }
    }

    /**
     * Runs on the worker. A fix that already carries an address is copied field by field and
     * posted as resolved; otherwise geocoding is queued as a separate worker task.
     */
    private void handleAmapLocation(AMapLocation aMapLocation) {
        if (TextUtils.isEmpty(aMapLocation.getAddress())) {
            worker.execute(() -> resolveAddress(new GeoLocation(aMapLocation, "AMap_location")));
        } else {
            GeoLocation tmpLoc = new GeoLocation(aMapLocation, "AMap_location");
            tmpLoc.setAddress(aMapLocation.getAddress());
            tmpLoc.setProvince(aMapLocation.getProvince());
            tmpLoc.setCity(aMapLocation.getCity());
            tmpLoc.setCityCode(aMapLocation.getCityCode());
            tmpLoc.setDistrict(aMapLocation.getDistrict());
            tmpLoc.setStreet(aMapLocation.getStreet());
            tmpLoc.setAdCode(aMapLocation.getAdCode());

            postResult(tmpLoc, 1);
        }
    }

    /**
     * Asks the platform Geocoder for up to 2 addresses and uses the first. A non-empty list counts
     * as resolved even if its first entry is null, while an empty list or an IOException posts
     * code 2 with the bare location.
     */
    private void resolveAddress(GeoLocation loc) {
        boolean resolveResult = false;
        try {

            List<Address> list = geocoder.getFromLocation(loc.getLatitude(),
                    loc.getLongitude(), 2);
            if (list != null && list.size() > 0) {
                Address addr = list.get(0);
                if (addr != null) {
                    loc.setCountry(addr.getCountryName());
                    loc.setCountryCode(addr.getCountryCode());
                    loc.setProvince(addr.getAdminArea());
                    loc.setCity(addr.getLocality());
                    loc.setDistrict(addr.getSubLocality());
                    loc.setStreet(addr.getThoroughfare());
                    loc.setFeatureName(addr.getFeatureName());
                }
                resolveResult = true;
            }
        } catch (IOException e) {
            Logger.error("MapLocationManager", "" + e);
        }
        postResult(loc, resolveResult ? 1 : 2);
    }

    private void postResult(GeoLocation loc, int what) {
        // Messages are taken from the handler's pool and delivered on its thread, which is how
        // worker results reach the callback.
        Message msg = messageHandler.obtainMessage();
        msg.what = what;
        msg.obj = loc;
        messageHandler.sendMessage(msg);
    }
}
