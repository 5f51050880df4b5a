/*
 * Carries a shop's upgrade application read from JSON: shop name and category, region ids and
 * names, phone and address, review status and failure reason, two fee payment states and a nested
 * company record. Parcelable lets it travel between Android components. writeToParcel and the
 * Parcel constructor walk the same fifteen values in one fixed order, with the nested
 * ShopUpgradeCompany last. toString prints every field under its JSON key name.
 */
package com.brarino.ren.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.brarino.ren.data.bean.upgrade.ShopUpgradeCompany;

import com.google.gson.annotations.SerializedName;

public class UpgradeInfo implements Parcelable {

    /**
     * Used by the platform and returned by getCREATOR; createFromParcel delegates to the protected
     * constructor, and newArray only allocates the array.
     */
    public static final Creator<UpgradeInfo> CREATOR = new Creator<UpgradeInfo>() {
        @Override
        public UpgradeInfo createFromParcel(Parcel source) {
            return new UpgradeInfo(source);
        }

        @Override
        public UpgradeInfo[] newArray(int size) {
            return new UpgradeInfo[size];
        }
    };

    @SerializedName("sname")
    private String shopName;
    @SerializedName("stype")
    private String shopCategory;
    /**
     * The JSON key is sid while the Java name is provinceId, and toString shows this value under
     * sid.
     */
    @SerializedName("sid")
    private String provinceId;
    @SerializedName("cid")
    private String cityId;
    @SerializedName("eid")
    private String areaId;
    @SerializedName("phone")
    private String shopTelephone;
    @SerializedName("address")
    private String address;

    @SerializedName("stname")
    private String shopCategoryName;
    @SerializedName("city")
    private String cityName;
    @SerializedName("area")
    private String areaName;

    /**
     * Kept as a String, unlike the two int fee states, and no method in this class interprets it.
     */
    @SerializedName("status")
    private String status;
    @SerializedName("failreason")
    private String failReason;

    /**
     * Both fee states are raw ints from paystatus and yinliupaystatus, and no helper maps their
     * values.
     */
    @SerializedName("paystatus")
    private int baseFeeStatus;
    @SerializedName("yinliupaystatus")
    private int flowFeeStatus;

    /**
     * Nested object written with writeParcelable and restored with readParcelable, so
     * ShopUpgradeCompany has to be Parcelable. A null value comes back as null after the round
     * trip.
     */
    @SerializedName("authcom")
    private ShopUpgradeCompany authCom;

    /**
     * Reads twelve strings, then two ints, then the nested company, matching the order
     * writeToParcel uses; any mismatch would shift every later value.
     */
    protected UpgradeInfo(Parcel in) {
        this.shopName = in.readString();
        this.shopCategory = in.readString();
        this.provinceId = in.readString();
        this.cityId = in.readString();
        this.areaId = in.readString();
        this.shopTelephone = in.readString();
        this.address = in.readString();
        this.shopCategoryName = in.readString();
        this.cityName = in.readString();
        this.areaName = in.readString();
        this.status = in.readString();
        this.failReason = in.readString();
        this.baseFeeStatus = in.readInt();
        this.flowFeeStatus = in.readInt();
        // Passing the ShopUpgradeCompany class loader lets the platform find that class when it
        // unmarshals the nested object.
        this.authCom = in.readParcelable(ShopUpgradeCompany.class.getClassLoader());
    }

    /**
     * Static accessor that returns the same CREATOR instance.
     */
    public static Creator<UpgradeInfo> getCREATOR() {
        return CREATOR;
    }

    public String getAddress() {
        return address;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public ShopUpgradeCompany getAuthCom() {
        return authCom;
    }

    public int getBaseFeeStatus() {
        return baseFeeStatus;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getFailReason() {
        return failReason;
    }

    public int getFlowFeeStatus() {
        return flowFeeStatus;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getShopCategory() {
        return shopCategory;
    }

    public String getShopCategoryName() {
        return shopCategoryName;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopTelephone() {
        return shopTelephone;
    }

    public String getStatus() {
        return status;
    }


    /**
     * Labels the output CUpgrade and names each value by its JSON key, e.g. provinceId appears as
     * sid and baseFeeStatus as paystatus. authCom is printed through its own toString, or as null
     * when it is absent.
     */
    @Override
    public String toString() {
        return "CUpgrade{" +
                "sname='" + shopName + '\'' +
                ", stype='" + shopCategory + '\'' +
                ", sid='" + provinceId + '\'' +
                ", cid='" + cityId + '\'' +
                ", eid='" + areaId + '\'' +
                ", phone='" + shopTelephone + '\'' +
                ", address='" + address + '\'' +
                ", stname='" + shopCategoryName + '\'' +
                ", city='" + cityName + '\'' +
                ", area='" + areaName + '\'' +

                ", status='" + status + '\'' +
                ", failreason='" + failReason + '\'' +
                ", paystatus=" + baseFeeStatus +
                ", yinliupaystatus=" + flowFeeStatus +
                ", authcom=" + authCom +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.shopName);
        dest.writeString(this.shopCategory);
        dest.writeString(this.provinceId);
        dest.writeString(this.cityId);
        dest.writeString(this.areaId);
        dest.writeString(this.shopTelephone);
        dest.writeString(this.address);
        dest.writeString(this.shopCategoryName);
        dest.writeString(this.cityName);
        dest.writeString(this.areaName);
        dest.writeString(this.status);
        dest.writeString(this.failReason);
        dest.writeInt(this.baseFeeStatus);
        dest.writeInt(this.flowFeeStatus);
        // Passes the same flags on to the nested object, so it is written under the same
        // conditions as this one.
        dest.writeParcelable(this.authCom, flags);
    }
}
