package com.brarino.ren.data.bean.alliance;

import d.e.a.x.c_2;

/**
 * Holds an alliance's location and distance values. Every field is a String, distance included, so
 * a value arrives unparsed. No getter here substitutes a default, so any of them can return null.
 */
public class BusUnionDistanceInfo {
    @c_2("address")
    private String address;
    @c_2("area")
    private String area;
    @c_2("business_alliance_img")
    private String businessAllianceImg;
    @c_2("business_alliance_name")
    private String businessAllianceName;
    @c_2("city")
    private String city;
    /**
     * Distance is kept as text. Any unit or formatting comes with the value as set, and nothing in
     * this class converts it.
     */
    @c_2("distance")
    private String distance;
    @c_2("hegemony_name")
    private String hegemonyName;
    @c_2("province")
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
