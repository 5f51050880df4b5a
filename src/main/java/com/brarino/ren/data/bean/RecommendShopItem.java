/*
 * Holds one recommended shop as read from JSON, mapping short server keys such as sid and
 * sdistance to readable names. Every value, including distance and both scores, is kept as a
 * string, so sorting or comparing them numerically needs parsing first. It is Serializable and
 * exposes only getters, so its contents come from deserialization rather than setters.
 */
package com.brarino.ren.data.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RecommendShopItem implements Serializable {
    @SerializedName("creditscore")
    private String creditScore;
    @SerializedName("sdistance")
    private String distance;
    @SerializedName("sid")
    private String id;
    @SerializedName("limitscore")
    private String limitScore;
    @SerializedName("slocation")
    private String location;
    @SerializedName("slogo")
    private String logo;
    @SerializedName("sname")
    private String name;
    @SerializedName("part")
    private String part;
    @SerializedName("phone")
    private String phone;

    public String getCreditScore() {
        return creditScore;
    }

    public String getDistance() {
        return distance;
    }

    public String getId() {
        return id;
    }

    public String getLimitScore() {
        return limitScore;
    }

    public String getLocation() {
        return location;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getPart() {
        return part;
    }

    public String getPhone() {
        return phone;
    }

}
