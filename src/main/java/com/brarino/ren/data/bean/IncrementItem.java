/*
 * Holds one value-added service entry that crosses screens as a Parcelable: CREATOR rebuilds it
 * from a Parcel that writeToParcel filled, and getHaveMsg picks its label from isNotHave, which
 * compares have to the constant.
 */
package com.brarino.ren.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A value-added service of the marketplace. have is "1" once the shop owns it. Carried to the
 * detail screen as a Parcelable.
 */
public class IncrementItem implements Parcelable {

    private static final String HAVE = "1";

    private String id;
    private String name;
    private String title;
    private String logo;
    private String have;

    /**
     * Reads the five strings in the order writeToParcel writes them (id, name, title, logo, have);
     * changing one order without the other shifts every later field.
     */
    protected IncrementItem(Parcel in) {
        id = in.readString();
        name = in.readString();
        title = in.readString();
        logo = in.readString();
        have = in.readString();
    }

    /**
     * The state label of the list entry.
     */
    public String getHaveMsg() {
        return isNotHave() ? "立即开通" : "已开通";
    }

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Comparing from the constant's side makes a missing or null have count as not owned, as does
     * any value other than "1".
     */
    public boolean isNotHave() {
        return !HAVE.equals(have);
    }

    public static final Creator<IncrementItem> CREATOR = new Creator<IncrementItem>() {
        @Override
        public IncrementItem createFromParcel(Parcel in) {
            return new IncrementItem(in);
        }

        @Override
        public IncrementItem[] newArray(int size) {
            return new IncrementItem[size];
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
        dest.writeString(title);
        dest.writeString(logo);
        dest.writeString(have);
    }
}
