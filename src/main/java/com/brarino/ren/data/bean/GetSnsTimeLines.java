/*
 * Serializable wrapper for the circlelist of MomentItem entries; serialization succeeds only if
 * the list and every item are serializable too.
 */
package com.brarino.ren.data.bean;

import java.io.Serializable;
import java.util.List;

public class GetSnsTimeLines implements Serializable {
    private List<MomentItem> circlelist;

    public List<MomentItem> getCirclelist() {
        return this.circlelist;
    }

    public void setCirclelist(List<MomentItem> circlelist) {
        this.circlelist = circlelist;
    }
}
