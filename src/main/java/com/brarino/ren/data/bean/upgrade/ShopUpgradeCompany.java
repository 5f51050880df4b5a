/*
 * Holds a company's name and a second string read from the JSON key "organizationregimg". Gson
 * fills both fields from the keys in the annotations, and Android components pass instances
 * between each other as a Parcelable. The parcel constructor reads the two strings in the same
 * order that writeToParcel writes them, so that order must stay matched.
 */
package com.brarino.ren.data.bean.upgrade;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Company information
 */
public class ShopUpgradeCompany implements Parcelable{

	@SerializedName("name")
	private String nameOfCompany;

	@SerializedName("organizationregimg")
	private String businessLicensePathOfCompany;

    /**
     * Reads the name first and then the second string. Reordering these reads without reordering
     * writeToParcel would swap the two values.
     */
    protected ShopUpgradeCompany(Parcel in) {
        nameOfCompany = in.readString();
        businessLicensePathOfCompany = in.readString();
    }

	public String getBusinessLicensePathOfCompany() {
		return businessLicensePathOfCompany;
	}

	public String getNameOfCompany() {
		return nameOfCompany;
	}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nameOfCompany);
        dest.writeString(businessLicensePathOfCompany);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses CREATOR to rebuild instances from a parcel and to size arrays of them.
     */
    public static final Creator<ShopUpgradeCompany> CREATOR = new Creator<ShopUpgradeCompany>() {
        @Override
        public ShopUpgradeCompany createFromParcel(Parcel in) {
            return new ShopUpgradeCompany(in);
        }

        @Override
        public ShopUpgradeCompany[] newArray(int size) {
            return new ShopUpgradeCompany[size];
        }
    };
}
