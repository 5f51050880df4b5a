/*
 * Holds one node of a tree of AddressInfo objects that Gson fills from the keys linkageid, name,
 * parentid and child, and lets the whole tree pass through an Android Parcel. The Parcel
 * constructor must read fields in the same order that writeToParcel writes them, and children are
 * rebuilt recursively through CREATOR.
 */
package com.brarino.ren.data.bean.store;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddressInfo implements Parcelable {

    @SerializedName("linkageid")
    public String linkageid;
    @SerializedName("name")
    public String name;
    @SerializedName("parentid")
    public String parentid;
    @SerializedName("child")
    public List<AddressInfo> childList;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.linkageid);
        dest.writeString(this.name);
        dest.writeString(this.parentid);
        // writeTypedList on a null list writes a marker that createTypedArrayList reads back as
        // null, so a leaf with no child list stays null after the round trip.
        dest.writeTypedList(this.childList);
    }

    public AddressInfo() {
    }

    protected AddressInfo(Parcel in) {
        this.linkageid = in.readString();
        this.name = in.readString();
        this.parentid = in.readString();
        this.childList = in.createTypedArrayList(AddressInfo.CREATOR);
    }

    public static final Parcelable.Creator<AddressInfo> CREATOR = new Parcelable.Creator<AddressInfo>() {
        @Override
        public AddressInfo createFromParcel(Parcel source) {
            return new AddressInfo(source);
        }

        @Override
        public AddressInfo[] newArray(int size) {
            return new AddressInfo[size];
        }
    };
}
