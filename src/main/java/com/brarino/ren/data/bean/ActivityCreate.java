/*
 * Gson target that holds just the activity id read from the JSON key id.
 */
package com.brarino.ren.data.bean;

import com.google.gson.annotations.SerializedName;

public class ActivityCreate {

    @SerializedName("id")
    public int id; // 活动ID

}
