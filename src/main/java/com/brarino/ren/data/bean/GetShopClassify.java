/*
 * Serializable wrapper around the types list of ShopClassifyItem; the getter returns the stored
 * reference, so edits through it change this object.
 */
package com.brarino.ren.data.bean;

import java.io.Serializable;
import java.util.List;

public class GetShopClassify implements Serializable {
    private List<ShopClassifyItem> types;

    public List<ShopClassifyItem> getTypes() {
        return this.types;
    }

    public void setTypes(List<ShopClassifyItem> types) {
        this.types = types;
    }
}
