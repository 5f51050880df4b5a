/*
 * Callback that receives a latitude/longitude pair together with an error message string.
 */
package com.brarino.ren.task;

public interface LocationCallback {
    void onPosition(double lat, double lng, String errorMsg);
}
