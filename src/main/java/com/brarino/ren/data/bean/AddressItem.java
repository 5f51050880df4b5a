/*
 * Holds one delivery address and moves it between screens through Parcel, where writing and
 * reading both use the same four-string order: id, name, phone, address.
 */
package com.brarino.ren.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A delivery address of the user: receiver name, phone and the address text. Carried to the
 * order and edit screens as a Parcelable.
 */
public class AddressItem implements Parcelable {

    private String id;
    private String name;
    private String phone;
    private String address;

    /**
     * Reached only through CREATOR; reading a field out of order here would quietly swap values,
     * such as name and phone.
     */
    protected AddressItem(Parcel in) {
        id = in.readString();
        name = in.readString();
        phone = in.readString();
        address = in.readString();
    }

    public String getAddress() {
        return address;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public static final Creator<AddressItem> CREATOR = new Creator<AddressItem>() {
        @Override
        public AddressItem createFromParcel(Parcel in) {
            return new AddressItem(in);
        }

        @Override
        public AddressItem[] newArray(int size) {
            return new AddressItem[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must mirror the constructor's read order exactly, because a Parcel keeps no field names.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(address);
    }
}
