/*
 * Checks whether any of three map apps is installed, opens a driving route in one of them, and
 * converts coordinates between the GCJ-02 and BD-09 systems those routes take. Each open*Route
 * method builds that app's URI and passes it to open, which sets the app's package on the intent
 * so no other app handles it. Installation checks go through the application context, while routes
 * start from the caller's context.
 */
package com.aldetor.common.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.aldetor.common.AppContext;

/**
 * Hands a route to an installed map app (Amap, Baidu, Tencent) through the URI schemes those apps
 * publish, and converts coordinates between GCJ-02 (Amap, Tencent) and BD-09 (Baidu).
 */
public class MapNavigator {

    private static final String AMAP_PACKAGE = "com.autonavi.minimap";
    private static final String BAIDU_PACKAGE = "com.baidu.BaiduMap";
    private static final String TENCENT_PACKAGE = "com.tencent.map";
    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    public static boolean isAmapInstalled() {
        return isInstalled(AMAP_PACKAGE);
    }

    public static boolean isBaiduMapInstalled() {
        return isInstalled(BAIDU_PACKAGE);
    }

    public static boolean isTencentMapInstalled() {
        return isInstalled(TENCENT_PACKAGE);
    }

    /**
     * Driving route from here to the point (GCJ-02).
     */
    public static void openAmapRoute(Context context, double latitude, double longitude, String name) {
        // The place name is URI-encoded, the coordinates go in as Java prints doubles, and this
        // app's package name is sent as the source.
        open(context, AMAP_PACKAGE, "amapuri://route/plan/?sourceApplication=" + context.getPackageName()
                + "&dlat=" + latitude + "&dlon=" + longitude + "&dname=" + Uri.encode(name) + "&dev=0&t=0");
    }

    /**
     * Driving route to the point (BD-09).
     */
    public static void openBaiduRoute(Context context, double latitude, double longitude, String name) {
        open(context, BAIDU_PACKAGE, "baidumap://map/direction?destination=latlng:" + latitude + "," + longitude
                + "|name:" + Uri.encode(name) + "&coord_type=bd09ll&mode=driving&src=" + context.getPackageName());
    }

    /**
     * Driving route to the point (GCJ-02).
     */
    public static void openTencentRoute(Context context, double latitude, double longitude, String name) {
        open(context, TENCENT_PACKAGE, "qqmap://map/routeplan?type=drive&to=" + Uri.encode(name)
                + "&tocoord=" + latitude + "," + longitude + "&referer=" + context.getPackageName());
    }

    /**
     * GCJ-02 to BD-09. Returns {longitude, latitude}.
     */
    public static double[] gcjEncrypt(double latitude, double longitude) {
        // Takes latitude then longitude, but the returned array holds longitude first, so
        // result[1] is the latitude.
        double z = Math.sqrt(longitude * longitude + latitude * latitude) + 0.00002 * Math.sin(latitude * X_PI);
        double theta = Math.atan2(latitude, longitude) + 0.000003 * Math.cos(longitude * X_PI);
        return new double[]{z * Math.cos(theta) + 0.0065, z * Math.sin(theta) + 0.006};
    }

    /**
     * BD-09 to GCJ-02. Returns {longitude, latitude}.
     */
    public static double[] gcjDecrypt(double latitude, double longitude) {
        // Works the reverse way of gcjEncrypt: the offsets added there are taken off before the
        // radius and angle are computed again.
        double x = longitude - 0.0065;
        double y = latitude - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new double[]{z * Math.cos(theta), z * Math.sin(theta)};
    }

    private static boolean isInstalled(String packageName) {
        try {
            // Any installed version counts; a missing package throws NameNotFoundException, which
            // is read as not installed.
            AppContext.getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static void open(Context context, String packageName, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // With the package set, startActivity throws ActivityNotFoundException when that app is
        // missing or cannot handle the URI, so callers check the matching is*Installed method
        // first.
        intent.setPackage(packageName);
        // A context that is not an Activity, such as the application, needs FLAG_ACTIVITY_NEW_TASK
        // to start an activity.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
