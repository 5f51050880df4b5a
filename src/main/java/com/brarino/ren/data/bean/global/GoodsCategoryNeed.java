/*
 * Read-only holder of four string values; nothing in the class assigns the fields, so each stays
 * null unless filled from outside.
 */
package com.brarino.ren.data.bean.global;

public class GoodsCategoryNeed {

    private String classids;
    private String id;
    private String status;
    private String uid;

    public String getClassids() {
        return classids;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getUid() {
        return uid;
    }

}
