/*
 * Gathers a shop's profile, location, follow state, certification and supplementary photos in one
 * object that Android can pass between components as a Parcelable. Fields carry no annotations, so
 * any reflective JSON mapping has to use their names as keys. writeToParcel and the Parcel
 * constructor form a pair that must list every field in the same order and with the same type, and
 * CREATOR ties them to the framework.
 */
package com.brarino.ren.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ShopInfoCompat implements Parcelable {
    /**
     * Most fields are strings, including ids, limitscore and sfrontphone; longitude, latitude and
     * score are doubles and focus is an int, and only these four go through non-string Parcel
     * calls.
     */
    private String sid;
    private String uid;
    private String shopname;
    private String address;
    private double longitude;
    private double latitude;
    private int focus; //关注状态
    private String accid;
    private String sstatus; //状态
    private String avatar;
    private String part;
    private double score;
    private String authurl; //企业认证url
    private String authname; //商家认证名
    private String limitscore;
    private String servicetype;
    private String sfrontphone;
    private String stype_desc;
    private String complementphoto; //商家补充资料(介绍)图
    private String headcomplementphoto; //商家补充资料(负责人)图

    /**
     * Declaring the protected Parcel constructor removes Java's implicit no-argument constructor,
     * so this one keeps plain construction possible.
     */
    public ShopInfoCompat() {
    }

    public String getAccid() {
        return accid;
    }

    public String getAddress() {
        return address;
    }

    public String getAuthname() {
        return authname;
    }

    public String getAuthurl() {
        return authurl;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getComplementphoto() {
        return complementphoto;
    }

    public int getFocus() {
        return focus;
    }

    public String getHeadcomplementphoto() {
        return headcomplementphoto;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getLimitscore() {
        return limitscore;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getPart() {
        return part;
    }

    public double getScore() {
        return score;
    }

    public String getSdesc() {
        return sdesc;
    }

    public String getServicetype() {
        return servicetype;
    }

    public String getSfrontphone() {
        return sfrontphone;
    }

    public String getShopname() {
        return shopname;
    }

    public String getSid() {
        return sid;
    }

    public String getSstatus() {
        return sstatus;
    }

    public String getStype_desc() {
        return stype_desc;
    }

    /**
     * sdesc is declared here among the getters rather than with the other fields; it still comes
     * last in the Parcel order, after headcomplementphoto.
     */
    private String sdesc;

    public String getUid() {
        return uid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAuthname(String authname) {
        this.authname = authname;
    }

    public void setAuthurl(String authurl) {
        this.authurl = authurl;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setComplementphoto(String complementphoto) {
        this.complementphoto = complementphoto;
    }

    public void setFocus(int focus) {
        this.focus = focus;
    }

    public void setHeadcomplementphoto(String headcomplementphoto) {
        this.headcomplementphoto = headcomplementphoto;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLimitscore(String limitscore) {
        this.limitscore = limitscore;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setPart(String part) {
        this.part = part;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public void setSdesc(String sdesc) {
        this.sdesc = sdesc;
    }

    public void setServicetype(String servicetype) {
        this.servicetype = servicetype;
    }

    public void setSfrontphone(String sfrontphone) {
        this.sfrontphone = sfrontphone;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setSstatus(String sstatus) {
        this.sstatus = sstatus;
    }

    public void setStype_desc(String stype_desc) {
        this.stype_desc = stype_desc;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in a fixed order: strings through writeString, which also carries null, and
     * the four numeric fields through writeDouble or writeInt. For example focus sits seventh,
     * after longitude and latitude, so the reader must call readDouble twice before readInt.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sid);
        dest.writeString(this.uid);
        dest.writeString(this.shopname);
        dest.writeString(this.address);
        // Doubles and the int are written as raw values, so a reader that used readString at this
        // position would misread this and every later field.
        dest.writeDouble(this.longitude);
        dest.writeDouble(this.latitude);
        dest.writeInt(this.focus);
        dest.writeString(this.accid);
        dest.writeString(this.sstatus);
        dest.writeString(this.avatar);
        dest.writeString(this.part);
        dest.writeDouble(this.score);
        dest.writeString(this.authurl);
        dest.writeString(this.authname);
        dest.writeString(this.limitscore);
        dest.writeString(this.servicetype);
        dest.writeString(this.sfrontphone);
        dest.writeString(this.stype_desc);
        // The two supplementary photo strings come right after stype_desc and before sdesc in both
        // the write and read sequences.
        dest.writeString(this.complementphoto);
        dest.writeString(this.headcomplementphoto);
        dest.writeString(this.sdesc);
    }

    /**
     * Mirrors writeToParcel exactly; a new field must be appended at the same position here and
     * there, or every value after it shifts into the wrong field.
     */
    protected ShopInfoCompat(Parcel in) {
        this.sid = in.readString();
        this.uid = in.readString();
        this.shopname = in.readString();
        this.address = in.readString();
        this.longitude = in.readDouble();
        this.latitude = in.readDouble();
        this.focus = in.readInt();
        this.accid = in.readString();
        this.sstatus = in.readString();
        this.avatar = in.readString();
        this.part = in.readString();
        this.score = in.readDouble();
        this.authurl = in.readString();
        this.authname = in.readString();
        this.limitscore = in.readString();
        this.servicetype = in.readString();
        this.sfrontphone = in.readString();
        this.stype_desc = in.readString();
        this.complementphoto = in.readString();
        this.headcomplementphoto = in.readString();
        this.sdesc = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild instances from a Parcel; newArray just
     * allocates an array of the requested size filled with nulls.
     */
    public static final Parcelable.Creator<ShopInfoCompat> CREATOR = new Parcelable.Creator<ShopInfoCompat>() {
        @Override
        public ShopInfoCompat createFromParcel(Parcel source) {
            return new ShopInfoCompat(source);
        }

        @Override
        public ShopInfoCompat[] newArray(int size) {
            return new ShopInfoCompat[size];
        }
    };
}
