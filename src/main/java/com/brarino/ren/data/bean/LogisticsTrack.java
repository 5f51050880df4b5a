package com.brarino.ren.data.bean;

import java.io.Serializable;

/**
 * One step of a parcel's track: what happened and its formatted time. Serializable like the
 * LogisticsDetail that holds it.
 */
public class LogisticsTrack implements Serializable {

    private String context;
    private String ftime;

    public String getContext() {
        return context;
    }

    public String getFtime() {
        return ftime;
    }
}
