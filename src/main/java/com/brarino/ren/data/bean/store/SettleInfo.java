/*
 * Holds the record Gson parses from keys such as settle_type, store_name, status and settle_fail,
 * with all eighteen fields public Strings, and makes it Parcelable so it can cross Android
 * component boundaries. Nothing is validated or converted, so image, time and status fields keep
 * the server's raw text. Instances come either from Gson or from CREATOR, which rebuilds them
 * through the protected Parcel constructor.
 */
package com.brarino.ren.data.bean.store;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SettleInfo implements Parcelable {

    @SerializedName("id")
    public String id;
    @SerializedName("uid")
    public String uid;
    @SerializedName("settle_type")
    public String settleType;
    @SerializedName("business_license_img")
    public String businessLicenseImg;
    @SerializedName("identity_card_positive")
    public String identityCardPositive;
    @SerializedName("identity_card_negative")
    public String identityCardNegative;
    @SerializedName("sfrontphone")
    public String sfrontphone;
    @SerializedName("store_name")
    public String storeName;
    @SerializedName("abbreviation")
    public String abbreviation;
    @SerializedName("visit_type")
    public String visitType;
    @SerializedName("url_link")
    public String urlLink;
    @SerializedName("code")
    public String code;
    @SerializedName("supplement_desc")
    public String supplementDesc;
    @SerializedName("supplement_photo")
    public String supplementPhoto;
    @SerializedName("status")
    public String status;
    @SerializedName("create_time")
    public String createTime;
    @SerializedName("update_time")
    public String updateTime;
    @SerializedName("settle_fail")
    public String settleFail;

    /**
     * Returns 0 because only strings are written and no file descriptors are involved.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the eighteen strings in declaration order. The Parcel constructor reads them back in
     * exactly this order, so adding, removing or moving a field here without the same change there
     * shifts every later value into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.uid);
        dest.writeString(this.settleType);
        dest.writeString(this.businessLicenseImg);
        dest.writeString(this.identityCardPositive);
        dest.writeString(this.identityCardNegative);
        dest.writeString(this.sfrontphone);
        dest.writeString(this.storeName);
        dest.writeString(this.abbreviation);
        dest.writeString(this.visitType);
        dest.writeString(this.urlLink);
        dest.writeString(this.code);
        dest.writeString(this.supplementDesc);
        dest.writeString(this.supplementPhoto);
        dest.writeString(this.status);
        dest.writeString(this.createTime);
        dest.writeString(this.updateTime);
        dest.writeString(this.settleFail);
    }


    /**
     * Reads positionally, one call per field, mirroring writeToParcel; a null written by
     * writeString comes back as null.
     */
    protected SettleInfo(Parcel in) {
        this.id = in.readString();
        this.uid = in.readString();
        this.settleType = in.readString();
        this.businessLicenseImg = in.readString();
        this.identityCardPositive = in.readString();
        this.identityCardNegative = in.readString();
        this.sfrontphone = in.readString();
        this.storeName = in.readString();
        this.abbreviation = in.readString();
        this.visitType = in.readString();
        this.urlLink = in.readString();
        this.code = in.readString();
        this.supplementDesc = in.readString();
        this.supplementPhoto = in.readString();
        this.status = in.readString();
        this.createTime = in.readString();
        this.updateTime = in.readString();
        this.settleFail = in.readString();
    }

    /**
     * The Parcelable contract requires this exact name, and Android looks it up reflectively to
     * unparcel SettleInfo objects and to size arrays of them.
     */
    public static final Parcelable.Creator<SettleInfo> CREATOR = new Parcelable.Creator<SettleInfo>() {
        @Override
        public SettleInfo createFromParcel(Parcel source) {
            return new SettleInfo(source);
        }

        @Override
        public SettleInfo[] newArray(int size) {
            return new SettleInfo[size];
        }
    };
}
