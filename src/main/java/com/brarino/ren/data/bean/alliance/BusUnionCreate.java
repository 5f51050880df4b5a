/*
 * Gson-mapped reply that reads the JSON key "id" into baId, with a toString that prints it as
 * BusUnionCreate{baId='…'}.
 */
package com.brarino.ren.data.bean.alliance;

import com.google.gson.annotations.SerializedName;

public class BusUnionCreate {

    @SerializedName("id")
    private String baId;

    public String getBaId() {
        return baId;
    }

    public void setBaId(String baId) {
        this.baId = baId;
    }

    @Override
    public String toString() {
        return "BusUnionCreate{" +
                "baId='" + baId + '\'' +
                '}';
    }
}
