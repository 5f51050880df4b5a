/*
 * Represents one alliance entry in a list, mapped by Gson from snake_case JSON keys. It has plain
 * getters and setters, and a toString that prints all five fields.
 */
package com.brarino.ren.data.bean.alliance;

import com.google.gson.annotations.SerializedName;

public class BusUnionItem {
    @SerializedName("business_alliance_id")
    private String businessAllianceId;
    @SerializedName("business_alliance_img")
    private String businessAllianceImg;
    @SerializedName("business_alliance_name")
    private String businessAllianceName;
    /**
     * Distance is kept as the server's text, and no parsing or unit formatting happens here.
     */
    @SerializedName("distance")
    private String distance;
    @SerializedName("hegemony_name")
    private String hegemonyName;

    public String getBusinessAllianceId() {
        return businessAllianceId;
    }

    public String getBusinessAllianceImg() {
        return businessAllianceImg;
    }

    public String getBusinessAllianceName() {
        return businessAllianceName;
    }

    public String getDistance() {
        return distance;
    }

    public String getHegemonyName() {
        return hegemonyName;
    }

    public void setBusinessAllianceId(String businessAllianceId) {
        this.businessAllianceId = businessAllianceId;
    }

    public void setBusinessAllianceImg(String businessAllianceImg) {
        this.businessAllianceImg = businessAllianceImg;
    }

    public void setBusinessAllianceName(String businessAllianceName) {
        this.businessAllianceName = businessAllianceName;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setHegemonyName(String hegemonyName) {
        this.hegemonyName = hegemonyName;
    }

    /**
     * Prints distance last, although it is declared before hegemonyName, and wraps each value in
     * single quotes. A null field prints as 'null', so it cannot be told apart from the literal
     * text "null".
     */
    @Override
    public String toString() {
        return "BusUnionItem{" +
                "businessAllianceId='" + businessAllianceId + '\'' +
                ", businessAllianceImg='" + businessAllianceImg + '\'' +
                ", businessAllianceName='" + businessAllianceName + '\'' +
                ", hegemonyName='" + hegemonyName + '\'' +
                ", distance='" + distance + '\'' +
                '}';
    }
}
