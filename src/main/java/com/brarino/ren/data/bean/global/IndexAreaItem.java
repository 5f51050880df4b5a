package com.brarino.ren.data.bean.global;

import com.brarino.ren.data.local.database.room.Area;
import com.gardevex.indexable.c.b.a;

import java.io.Serializable;

public class IndexAreaItem implements a,Serializable {
    /**
     * The name comes from c() and the linkageid from b(). A null area throws NullPointerException.
     */
    public static IndexAreaItem valueOf(Area area){
        IndexAreaItem item=new IndexAreaItem();
        item.setName(area.c());
        item.setLinkageid(area.b());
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
     * Items are indexed by name, so the name must be set before indexing.
     */
    @Override
    public String getIndexField() {
        return name;
    }

    /**
     * This writes the same field as setName.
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
