/*
 * Holds one classification that both Java serialization and Android parcelling can carry: the
 * no-argument constructor and setters build one in code, while CREATOR rebuilds one from a Parcel
 * that writeToParcel filled. The selected flag is part of both forms, so a list keeps its chosen
 * entry when handed on.
 */
package com.brarino.ren.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * One classification with its id, name and logo. Serializable for GetShopClassify and Parcelable
 * for the list handed to the shop browser. selected marks the chosen entry of a list.
 */
public class ShopClassifyItem implements Serializable, Parcelable {

    private String id;
    private String name;
    private String logo;
    private boolean selected;

    public ShopClassifyItem() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them; selected comes back from a byte,
     * any non-zero value meaning true.
     */
    protected ShopClassifyItem(Parcel in) {
        id = in.readString();
        name = in.readString();
        logo = in.readString();
        selected = in.readByte() != 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * This CREATOR always builds a ShopClassifyItem, so a subclass that must come back as itself
     * needs its own.
     */
    public static final Creator<ShopClassifyItem> CREATOR = new Creator<ShopClassifyItem>() {
        @Override
        public ShopClassifyItem createFromParcel(Parcel in) {
            return new ShopClassifyItem(in);
        }

        @Override
        public ShopClassifyItem[] newArray(int size) {
            return new ShopClassifyItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(logo);
        // The flag goes out as one byte, 1 for true and 0 for false, which the Parcel constructor
        // turns back with != 0.
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
