/*
 * Gson-mapped record for one shop entry, holding its am_id, a distance, a header image URL, a name
 * and a union coupon count. All are kept as raw strings with plain getters and setters, and
 * nothing is formatted or validated.
 */
package com.brarino.ren.data.bean.alliance;

import com.google.gson.annotations.SerializedName;

public class BusUnionBusinessDistanceItem {

    @SerializedName("am_id")
    private String amId;
    @SerializedName("distance")
    private String distance;
    @SerializedName("shop_heard_url")
    private String shopHeardUrl;
    @SerializedName("shop_name")
    private String shopName;
    @SerializedName("union_send_coupon")
    private String unionSendCoupon;

    public String getAmId() {
        return amId;
    }

    /**
     * Returned exactly as received, with no unit added and no numeric parsing, so comparing these
     * strings does not order shops by numeric distance.
     */
    public String getDistance() {
        return distance;
    }

    public String getShopHeardUrl() {
        return shopHeardUrl;
    }

    public String getShopName() {
        return shopName;
    }

    public String getUnionSendCoupon() {
        return unionSendCoupon;
    }

    public void setAmId(String amId) {
        this.amId = amId;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setShopHeardUrl(String shopHeardUrl) {
        this.shopHeardUrl = shopHeardUrl;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setUnionSendCoupon(String unionSendCoupon) {
        this.unionSendCoupon = unionSendCoupon;
    }
}
