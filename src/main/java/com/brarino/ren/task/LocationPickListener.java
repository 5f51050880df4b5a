package com.brarino.ren.task;

/**
 * Receives the place picked on the map.
 */
public interface LocationPickListener {

    void onPosition(double longitude, double latitude, String address);
}
