/*
 * Serializable message carrying a business area name and its id. Both are set once through the
 * Builder and are only read through getters afterwards.
 */
package com.brarino.ren.data.event;

import java.io.Serializable;

public class IndexAreaEvent implements Serializable {

    /**
     * 商圈名字
     */
    private String area;
    /**
     * 商圈id
     */
    private String areaId;

    /**
     * Fields not set on the builder stay null here, and the event has no setters to change them
     * later.
     */
    private IndexAreaEvent(Builder builder) {
        area = builder.area;
        areaId = builder.areaId;
    }

    public String getArea() {
        return area;
    }

    public String getAreaId() {
        return areaId;
    }

    public static class Builder {
        private String area;
        private String areaId;

        public Builder() {
        }

        public Builder setArea(String val) {
            area = val;
            return this;
        }

        public Builder setAreaId(String val) {
            areaId = val;
            return this;
        }

        public IndexAreaEvent build() {
            return new IndexAreaEvent(this);
        }
    }
}
