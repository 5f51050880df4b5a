/*
 * Holds the last known latitude and longitude as strings in the "location_config" store. Both read
 * as empty until set, and only setLng returns the instance for chaining.
 */
package com.brarino.ren.logic.storage.prefs;

import com.aldetor.common.util.SpCache;

public enum LocationCache {

    INSTANCE;

    private SpCache prefs = SpCache.get("location_config");

    public String getLat() {
        return prefs.getStringOrDefault("lat", "");
    }

    public void setLat(String lat) {
        prefs.putStringSync("lat", lat, true);
    }

    public String getLng() {
        return prefs.getStringOrDefault("lng", "");
    }

    public LocationCache setLng(String lng) {
        prefs.putStringSync("lng", lng, true);
        return this;
    }
}
