/*
 * Holds one alliance's name, image, leader name, location and distance, which Gson fills from JSON
 * with snake_case keys. The getters and setters read and write the fields with no checks. Any key
 * missing from the JSON leaves its field null.
 */
package com.brarino.ren.data.bean.alliance;

import com.google.gson.annotations.SerializedName;

public class BusUnionDistanceInfo {
    @SerializedName("address")
    private String address;
    @SerializedName("area")
    private String area;
    @SerializedName("business_alliance_img")
    private String businessAllianceImg;
    @SerializedName("business_alliance_name")
    private String businessAllianceName;
    @SerializedName("city")
    private String city;
    /**
     * Distance stays as the text the server sends, and nothing here parses it into a number or
     * adds a unit.
     */
    @SerializedName("distance")
    private String distance;
    @SerializedName("hegemony_name")
    private String hegemonyName;
    @SerializedName("province")
    private String province;

    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public String getBusinessAllianceImg() {
        return businessAllianceImg;
    }

    public String getBusinessAllianceName() {
        return businessAllianceName;
    }

    public String getCity() {
        return city;
    }

    public String getDistance() {
        return distance;
    }

    public String getHegemonyName() {
        return hegemonyName;
    }

    public String getProvince() {
        return province;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setBusinessAllianceImg(String businessAllianceImg) {
        this.businessAllianceImg = businessAllianceImg;
    }

    public void setBusinessAllianceName(String businessAllianceName) {
        this.businessAllianceName = businessAllianceName;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setHegemonyName(String hegemonyName) {
        this.hegemonyName = hegemonyName;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
