/*
 * Carries one rate-audit record that Gson fills from snake_case JSON keys through @SerializedName,
 * turns its status code into a label and a color for display, and moves between Android components
 * as a Parcelable. writeToParcel and the Parcel constructor move the same nine strings in the same
 * order, and CREATOR rebuilds an instance through that constructor, so the three must change
 * together.
 */
package com.brarino.ren.data.bean.alliance;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BusUnionRateAuditItem implements Parcelable {

    /**
     * Same code that getStatusMsg labels "审核中", so the label and isCouponWaitAudit agree on which
     * records are waiting.
     */
    private static final String RATE_STATUS_WAIT_AUDIT = "1";

    @SerializedName("id")
    private String id;
    @SerializedName("ba_id")
    private String baId;
    @SerializedName("uid")
    private String uid;
    @SerializedName("rate")
    private String rate;
    @SerializedName("update_time")
    private String updateTime;
    @SerializedName("status")
    private String status;
    @SerializedName("alliance_member_id")
    private String allianceMemberId;
    // 商户头像
    @SerializedName("shop_heard_url")
    private String shopHeardUrl;
    // 商户名
    @SerializedName("shop_name")
    private String shopName;

    /**
     * Leaves every field null until setters or deserialization fill it in.
     */
    public BusUnionRateAuditItem() {
    }

    public String getAllianceMemberId() {
        return allianceMemberId;
    }

    public String getBaId() {
        return baId;
    }

    public String getId() {
        return id;
    }

    public String getRate() {
        return rate;
    }

    public String getShopHeardUrl() {
        return shopHeardUrl;
    }

    public String getShopName() {
        return shopName;
    }

    public String getStatus() {
        return status;
    }

    /**
     * status must be non-null, since a switch on a null String throws NullPointerException; codes
     * outside "0" to "2", "3" included, fall to the default label.
     */
    public String getStatusMsg() {
        switch (status) {
            case "0":
                return "审核失败";
            case "1":
                return "审核中";
            case "2":
                return "已生效";
            default:
                return "异常状态";
        }
    }

    /**
     * Same null precondition as getStatusMsg. "0" and "1" fall through to one shared color, and
     * "3" gets its own shade here while getStatusMsg sends it to the default label;
     * Color.parseColor returns each #RRGGBB string as an ARGB int with full alpha.
     */
    public int getStatusMsgColor() {
        switch (status) {
            case "0":
            case "1":
                return Color.parseColor("#4FA2F8");
            case "2":
                return Color.parseColor("#FF332C");
            case "3":
                return Color.parseColor("#B2B2B2");
            default:
                return Color.parseColor("#262626");
        }
    }

    public String getUid() {
        return uid;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * True only when status exactly equals the wait-audit code; a null status yields false.
     */
    public boolean isCouponWaitAudit() {
        return RATE_STATUS_WAIT_AUDIT.equals(status);
    }

    public void setAllianceMemberId(String allianceMemberId) {
        this.allianceMemberId = allianceMemberId;
    }

    public void setBaId(String baId) {
        this.baId = baId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setShopHeardUrl(String shopHeardUrl) {
        this.shopHeardUrl = shopHeardUrl;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Zero because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel stores values by position, so this write order must match the read order in the
     * Parcel constructor; reordering one side alone shifts every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.baId);
        dest.writeString(this.uid);
        dest.writeString(this.rate);
        dest.writeString(this.updateTime);
        dest.writeString(this.status);
        dest.writeString(this.allianceMemberId);
        dest.writeString(this.shopHeardUrl);
        dest.writeString(this.shopName);
    }

    /**
     * Reads back in exactly the order writeToParcel wrote, and readString gives null wherever a
     * null was written.
     */
    protected BusUnionRateAuditItem(Parcel in) {
        this.id = in.readString();
        this.baId = in.readString();
        this.uid = in.readString();
        this.rate = in.readString();
        this.updateTime = in.readString();
        this.status = in.readString();
        this.allianceMemberId = in.readString();
        this.shopHeardUrl = in.readString();
        this.shopName = in.readString();
    }

    /**
     * Android finds this public static field by the name CREATOR to unparcel the type; newArray
     * only allocates a null-filled array.
     */
    public static final Creator<BusUnionRateAuditItem> CREATOR = new Creator<BusUnionRateAuditItem>() {
        @Override
        public BusUnionRateAuditItem createFromParcel(Parcel source) {
            return new BusUnionRateAuditItem(source);
        }

        @Override
        public BusUnionRateAuditItem[] newArray(int size) {
            return new BusUnionRateAuditItem[size];
        }
    };
}
