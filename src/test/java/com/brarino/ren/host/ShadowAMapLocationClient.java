/*
 * Stand-in for the device's location, at the host's boundary: Robolectric puts this shadow in
 * place of AMap's location client (com.amap.api.location.AMapLocationClient), which asks the
 * phone's GPS and AMap's servers, neither of which this host has. Registered for every run in
 * src/test/resources/robolectric.properties. Starting the client reports one fix at a fixed place
 * (Qingdao, Shinan district) to the listener on the main looper, as the client does on its
 * looper; nothing else of the app is changed.
 */
package com.brarino.ren.host;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AMapLocationClient.class)
public class ShadowAMapLocationClient {

    public static final double LATITUDE = 36.0671;
    public static final double LONGITUDE = 120.3826;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocation last;
    private boolean started;

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected void setLocationOption(AMapLocationClientOption option) {
    }

    @Implementation
    protected void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    @Implementation
    protected void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    @Implementation
    protected void disableBackgroundLocation(boolean removeNotification) {
    }

    @Implementation
    protected void startLocation() {
        started = true;
        handler.post(() -> {
            if (!started || listener == null) {
                return;
            }
            AMapLocation fix = new AMapLocation("gps");
            fix.setErrorCode(0);
            fix.setLatitude(LATITUDE);
            fix.setLongitude(LONGITUDE);
            fix.setProvince("山东省");
            fix.setCity("青岛市");
            fix.setCityCode("0532");
            fix.setAdCode("370202");
            fix.setTime(System.currentTimeMillis());
            last = fix;
            listener.onLocationChanged(fix);
        });
    }

    @Implementation
    protected void stopLocation() {
        started = false;
    }

    @Implementation
    protected AMapLocation getLastKnownLocation() {
        return last;
    }

    @Implementation
    protected void onDestroy() {
        started = false;
        listener = null;
    }
}
