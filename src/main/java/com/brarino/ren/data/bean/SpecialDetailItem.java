/*
 * Plain holder for one item of a detail list: goods id, name, image, creation time, a user id, an
 * int sgoods value, and a shop id and name. The fields carry no @SerializedName, so any Gson
 * mapping needs JSON keys equal to the field names, such as create_time. Every field has a
 * matching getter and setter, and the class has no other logic.
 */
package com.brarino.ren.data.bean;

public class SpecialDetailItem {

    private String gid;
    private String gname;
    private String gimg;
    private String create_time;
    private String uid;
    /**
     * The only numeric field; Gson rejects a non-numeric JSON value for an int.
     */
    private int sgoods;
    private String sid;
    private String sname;

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getGimg() {
        return gimg;
    }

    public void setGimg(String gimg) {
        this.gimg = gimg;
    }

    public String getGname() {
        return gname;
    }

    public void setGname(String gname) {
        this.gname = gname;
    }

    public int getSgoods() {
        return sgoods;
    }

    public void setSgoods(int sgoods) {
        this.sgoods = sgoods;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

}
