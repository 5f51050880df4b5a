/*
 * One shop's application to join an alliance. It is read from JSON by Gson, shown as a row in a
 * multi-type list through MultiItemEntity, and passed between components as a Parcelable.
 * getItemType always returns ITEM_DATA (34), which sets these rows apart from
 * BusUnionJoinApplyItem headers, whose type is 17. The Parcel constructor and writeToParcel handle
 * the same eleven fields in the same order.
 */
package com.brarino.ren.data.bean.alliance;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import com.google.gson.annotations.SerializedName;

public class BusUnionJoinApplyData implements MultiItemEntity, Parcelable {
    @SerializedName("audit_id")
    private String auditId;
    @SerializedName("sname")
    private String shopName;
    @SerializedName("slogo")
    private String shopLogo;
    @SerializedName("apply_time")
    private String applyTime;
    @SerializedName("audit_status")
    private String auditStatus;
    /**
     * The fields from here down have no annotation, so Gson matches the JSON keys distance,
     * province, city, area, address and note by the field names.
     */
    private String distance;
    private String province;
    private String city;
    private String area;
    private String address;
    private String note;


    /**
     * auditStatus holds these codes as text, so compare them with equals, not ==.
     */
    public static final String STATUS_WAIT = "0";
    public static final String STATUS_SUCCESS = "1";
    public static final String STATUS_FAIL = "2";
    /**
     * This must stay different from BusUnionJoinApplyItem.ITEM_TITLE (17) so that a mixed list can
     * tell data rows from title rows by type.
     */
    public static final int ITEM_DATA = 34;

    /**
     * Leaves every field null until it is set. Gson uses this no-arg constructor when it builds
     * instances from JSON.
     */
    public BusUnionJoinApplyData() {
    }

    /**
     * The read order must match the write order in writeToParcel field for field, because Parcel
     * strings carry no names.
     */
    protected BusUnionJoinApplyData(Parcel in) {
        auditId = in.readString();
        shopName = in.readString();
        shopLogo = in.readString();
        applyTime = in.readString();
        auditStatus = in.readString();
        distance = in.readString();
        province = in.readString();
        city = in.readString();
        area = in.readString();
        address = in.readString();
        note = in.readString();
    }

    public static final Creator<BusUnionJoinApplyData> CREATOR = new Creator<BusUnionJoinApplyData>() {
        @Override
        public BusUnionJoinApplyData createFromParcel(Parcel in) {
            return new BusUnionJoinApplyData(in);
        }

        @Override
        public BusUnionJoinApplyData[] newArray(int size) {
            return new BusUnionJoinApplyData[size];
        }
    };

    public String getAddress() {
        return address;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getArea() {
        return area;
    }

    public String getAuditId() {
        return auditId;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public String getCity() {
        return city;
    }

    /**
     * Only distance is guarded here: null becomes "", but "" from the server is returned as is.
     * The other getters can still return null.
     */
    public String getDistance() {
        if (distance == null)
            return "";
        return distance;
    }

    public String getNote() {
        return note;
    }

    public String getProvince() {
        return province;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getShopName() {
        return shopName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAuditId(String auditId) {
        this.auditId = auditId;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    @Override
    public int getItemType() {
        return ITEM_DATA;
    }

    /**
     * Prints the raw distance field, so a null distance shows as null here even though getDistance
     * returns "".
     */
    @Override
    public String toString() {
        return "BusUnionJoinApplyData{" +
                "auditId='" + auditId + '\'' +
                ", shopName='" + shopName + '\'' +
                ", shopLogo='" + shopLogo + '\'' +
                ", applyTime='" + applyTime + '\'' +
                ", auditStatus='" + auditStatus + '\'' +
                ", distance='" + distance + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", area='" + area + '\'' +
                ", address='" + address + '\'' +
                ", note='" + note + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the same eleven fields in the same order that the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(auditId);
        dest.writeString(shopName);
        dest.writeString(shopLogo);
        dest.writeString(applyTime);
        dest.writeString(auditStatus);
        dest.writeString(distance);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(area);
        dest.writeString(address);
        dest.writeString(note);
    }
}
