package com.brarino.ren.data.bean.alliance;

import d.e.a.x.c_2;

public class BusUnionCreate {

    @c_2("id")
    private String baId;

    public String getBaId() {
        return baId;
    }

    public void setBaId(String baId) {
        this.baId = baId;
    }

    /**
     * Prints only the id, e.g. BusUnionCreate{baId='12'}.
     */
    @Override
    public String toString() {
        return "BusUnionCreate{" +
                "baId='" + baId + '\'' +
                '}';
    }
}
