/*
 * Serializable holder for the opencostlist of BaseMemberType entries; Java serialization of it
 * succeeds only if that list and its items are serializable.
 */
package com.brarino.ren.data.bean;

import java.io.Serializable;
import java.util.List;

public class GetMemberTypes implements Serializable {
    private List<BaseMemberType> opencostlist;

    public List<BaseMemberType> getOpencostlist() {
        return this.opencostlist;
    }

    public void setOpencostlist(List<BaseMemberType> opencostlist) {
        this.opencostlist = opencostlist;
    }
}
