/*
 * Turns latitude/longitude pairs into address fields on a GeoLocation. It tries an AMap
 * reverse-geocode first and the platform Geocoder second, and stops at the first one that
 * succeeds. Callers queue coordinates with enqueue, or replace all outstanding work with request
 * or replaceRequest. processNext moves each queued location into the in-flight set and runs the
 * resolvers on a background task. The result is posted back to the thread that built this object,
 * and reaches the callback only if its location is still in flight, which is how cancel and
 * replaceRequest drop stale answers.
 */
package com.brarino.ren.location.location.geocode;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.aldetor.common.util.Logger;
import com.brarino.ren.location.location.model.GeoLocation;
import com.brarino.ren.task.dispatch.DefaultTaskScheduler;
import com.brarino.ren.task.dispatch.ManagedTask;
import com.brarino.ren.task.dispatch.NamedExecutorDispatcher;
import com.brarino.ren.task.dispatch.PriorityThreadPool;
import com.brarino.ren.task.dispatch.TaskManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * @Description: 逆地址解析
 */
public class LocationGeocoder {

    /**
     * Locations waiting for dispatch: enqueue appends to it and processNext takes from the head,
     * from both the caller's thread and handler posts.
     */
    private List<GeoLocation> pendingQueue = new LinkedList<>();
    /**
     * Locations whose answer is still wanted; synchronized because worker threads read it while
     * callers and the handler thread remove entries. Clearing it is what silences results already
     * being resolved.
     */
    private Set<GeoLocation> inFlight = Collections.synchronizedSet(new HashSet<GeoLocation>());
    private Context context;
    private ResultCallback callback;
    /**
     * Built with the no-argument constructor, so it binds to the constructing thread's Looper;
     * that thread must have one and receives every callback.
     */
    private Handler handler;
    private List<AddressResolver> strategies;
    /**
     * Created on the first dispatch and reused afterwards; cancel shuts it down and replaceRequest
     * cancels its tasks.
     */
    private TaskManager executor;

    public LocationGeocoder(Context context, ResultCallback callback) {
        this.context = context;
        this.callback = callback;
        handler = new Handler();
        initStrategies();
    }

    /**
     * Copies an AMap result into the location. The street joins township, street name and, when
     * present, the house number followed by 号: township A, street B and number 12 give A + B +
     * 12号, and with no street number only the township remains.
     */
    private static void fillFromAmap(GeoLocation loc, RegeocodeAddress addr) {
        loc.setStatus(GeoLocation.AddressStatus.HAS_LOCATION_ADDRESS);
        loc.setFormatAddress(addr.getFormatAddress());
        loc.setProvince(addr.getProvince());
        loc.setCity(addr.getCity());
        loc.setDistrict(addr.getDistrict());
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(addr.getTownship())) {
            builder.append(addr.getTownship());
        }
        if (addr.getStreetNumber() != null) {
            builder.append(addr.getStreetNumber().getStreet());
            if (!TextUtils.isEmpty(addr.getStreetNumber().getNumber())) {
                builder.append(addr.getStreetNumber().getNumber());
                builder.append("号");
            }
        }
        loc.setStreet(builder.toString());
    }

    /**
     * Maps platform fields one to one: admin area to province, locality to city, sub-locality to
     * district, thoroughfare to street.
     */
    private static void fillFromAndroid(GeoLocation loc, Address addr) {
        loc.setStatus(GeoLocation.AddressStatus.HAS_LOCATION_ADDRESS);
        loc.setCountryName(addr.getCountryName());
        loc.setCountryCode(addr.getCountryCode());
        loc.setProvince(addr.getAdminArea());
        loc.setCity(addr.getLocality());
        loc.setDistrict(addr.getSubLocality());
        loc.setStreet(addr.getThoroughfare());
        loc.setFeatureName(addr.getFeatureName());
    }

    /**
     * Runs on the handler thread. The callback fires only while the location is still in flight,
     * and the entry is then removed so it cannot fire twice; processNext runs either way.
     */
    private void deliverResult(final GeoLocation location) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null && inFlight.contains(location)) {
                    callback.onResult(location);
                    inFlight.remove(location);
                }
                processNext();
            }
        });
    }

    /**
     * Takes the head of the queue, marks it in flight and submits one background task for it.
     * Because enqueue calls this after every add, each location gets its own task at once, and the
     * call from deliverResult usually finds the queue empty.
     */
    private void processNext() {
        if (pendingQueue.size() == 0)
            return;
        if (executor == null) {
            PriorityThreadPool.PoolOptions options = new PriorityThreadPool.PoolOptions(0, 3, 30 * 1000, true);
            executor = new DefaultTaskScheduler(new NamedExecutorDispatcher("ApiGeocoder", options));
        }
        final GeoLocation loc = pendingQueue.remove(0);
        inFlight.add(loc);
        executor.submit(new ManagedTask() {
            @Override
            protected Object[] doInBackground(Object[] arg) {
                // A failed resolve moves on to the next resolver; success, or the location leaving
                // the in-flight set, ends the loop. If every resolver fails, the location is still
                // delivered, with no address status set here.
                for (AddressResolver resolver : strategies) {
                    if (inFlight.contains(loc) && !resolver.resolve(loc)) {
                        continue;
                    } else {
                        break;
                    }
                }

                deliverResult(loc);
                return null;
            }
        });
    }

    private void initStrategies() {
        strategies = new ArrayList<>();
        strategies.add(new AmapGeocoder());
        strategies.add(new AndroidGeocoder());
    }

    /**
     * Clears queued and in-flight work so posted deliveries skip the callback, then stops the
     * scheduler and detaches the callback.
     */
    public void cancel() {
        pendingQueue.clear();
        inFlight.clear();
        if (executor != null)
            executor.shutdown();
        callback = null;
    }

    /**
     * highAccuracy is only stored on the location here.
     */
    public void enqueue(double lat, double lon, boolean highAccuracy) {
        GeoLocation loc = new GeoLocation(lat, lon);
        loc.setHighAccuracy(highAccuracy);

        pendingQueue.add(loc);

        processNext();
    }

    /**
     * Same as replaceRequest with highAccuracy false.
     */
    public void request(double lat, double lon) {
        replaceRequest(lat, lon, false);
    }

    /**
     * Discards all outstanding requests and starts only this one. Tasks already running may
     * finish, but their locations are no longer in flight, so they stop before the next resolver
     * and no callback fires for them.
     */
    public void replaceRequest(double lat, double lon, boolean highAccuracy) {
        pendingQueue.clear();
        inFlight.clear();
        if (executor != null) {
            executor.cancelAll();
        }
        enqueue(lat, lon, highAccuracy);
    }

    public interface AddressResolver {
        /**
         * @param loc 经纬度位置
         * @return true只是解析成功或终止失败，false标识解析失败
         */
        boolean resolve(GeoLocation loc);
    }

    public class AmapGeocoder implements AddressResolver {
        /**
         * Created when initStrategies runs, using the context given to the outer constructor.
         */
        private GeocodeSearch search = new GeocodeSearch(context);

        @Override
        public boolean resolve(GeoLocation loc) {
            LatLonPoint latLonPoint = new LatLonPoint(loc.getLatitude(), loc.getLongitude());
            RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 100f, "autonavi");
            boolean result = false;
            try {
                RegeocodeAddress regeocode = search.getFromLocation(query);
                // Only a non-empty formatted address counts as success; anything else, including
                // an AMapException, returns false so the platform Geocoder is tried next.
                if (regeocode != null && !TextUtils.isEmpty(regeocode.getFormatAddress())) {
                    fillFromAmap(loc, regeocode);
                    result = true;
                }
            } catch (AMapException e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    public class AndroidGeocoder implements AddressResolver {
        private Geocoder geocoder = new Geocoder(context, Locale.getDefault());

        @Override
        public boolean resolve(GeoLocation loc) {
            boolean result = false;
            try {
                // Asks for at most one match and uses only the first; an empty list, a null entry
                // or an IOException all return false.
                List<Address> addresses = geocoder.getFromLocation(loc.getLatitude(), loc.getLongitude(), 1);
                Address address;
                if (addresses != null && addresses.size() > 0 && (address = addresses.get(0)) != null) {
                    fillFromAndroid(loc, address);
                    result = true;
                }
            } catch (IOException e) {
                Logger.error("ApiGeocoder", "" + e);
            }
            return result;
        }
    }

    /**
     * Called on the handler's thread with the same GeoLocation object that was resolved, whether
     * or not an address was found.
     */
    public interface ResultCallback {
        void onResult(GeoLocation loc);
    }

}
