/*
 * Adapts an Area row into an entry for the indexable list, which groups entries by the string from
 * getIndexField(). The name doubles as that index field, so setName and setIndexField write the
 * same value. Serializable lets the item be stored in serialized form.
 */
package com.brarino.ren.data.bean.global;

import com.brarino.ren.data.local.database.room.Area;
import com.gardevex.indexable.IndexableEntity;

import java.io.Serializable;

public class IndexAreaItem implements IndexableEntity,Serializable {
    /**
     * The name comes from getAreaName() and the linkageid from getAreaId(). A null area throws NullPointerException.
     */
    public static IndexAreaItem valueOf(Area area){
        IndexAreaItem item=new IndexAreaItem();
        item.setName(area.getAreaName());
        item.setLinkageid(area.getAreaId());
        return item;
    }
    private String linkageid;
    private String name;

    public void setLinkageid(String linkageid) {
        this.linkageid = linkageid;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The index key is the display name, so entries are grouped by their name.
     */
    @Override
    public String getIndexField() {
        return name;
    }

    /**
     * This writes the same field as setName, so changing the index key also changes the name that
     * getName() returns.
     */
    public void setIndexField(String s) {
        this.name=s;
    }

    public String getLinkageid() {
        return linkageid;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "IndexAreaItem{" +
                "linkageid='" + linkageid + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
