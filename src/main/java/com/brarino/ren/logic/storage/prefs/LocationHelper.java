/*
 * Requests one-shot, high-accuracy positions from the AMap location client and publishes the
 * successful fixes. requestLocation lazily builds one client, registers this enum as its listener,
 * then starts it. onLocationChanged saves the coordinates to LocationCache, posts the fix to the
 * LiveData that observeLocation exposes, and stops the client. Failed fixes are neither cached nor
 * posted, so observers keep their previous value.
 */
package com.brarino.ren.logic.storage.prefs;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.aldetor.common.AppContext;
import com.aldetor.common.util.Logger;

public enum LocationHelper implements AMapLocationListener {

    INSTANCE;

    private MutableLiveData<AMapLocation> location = new MutableLiveData<>();
    private AMapLocationClient client;

    LocationHelper() {
        // Starts the LiveData with an explicit null, so observers that register before any fix
        // first receive null.
        location.setValue(null);
    }

    public void requestLocation() {
        // The client is built only on the first call; later calls reuse the same client and just
        // start it again.
        if (client == null) {
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            option.setOnceLocation(true);
            client = new AMapLocationClient(AppContext.getContext());
            client.disableBackgroundLocation(true);
            client.setLocationListener(this);
            client.setLocationOption(option);
        }
        client.startLocation();
    }

    /**
     * Always true below Android M, where the permission is granted at install. Only fine location
     * is checked.
     */
    public boolean hasLocationPermission(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public void observeLocation(LifecycleOwner owner, Observer<AMapLocation> observer) {
        location.observe(owner, observer);
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // Error code 0 is the success case. A null location or any other code is ignored, and the
        // client is not stopped.
        if (null != location && location.getErrorCode() == 0) {
            // 定位成功回调信息，设置相关消息
            Logger.info("定位信息: " + location.toString());
            LocationCache cache = LocationCache.INSTANCE;
            cache.setLng(String.valueOf(location.getLongitude()));
            cache.setLat(String.valueOf(location.getLatitude()));
            // postValue can be called from any thread; observers receive the fix on the main
            // thread.
            this.location.postValue(location);
            client.stopLocation();
        }
    }
}
