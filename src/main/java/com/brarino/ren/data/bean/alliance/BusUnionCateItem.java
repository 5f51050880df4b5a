/*
 * Category entry read by Gson and passed between Android components as a Parcelable, with a local
 * weight used to sort categories in descending order. Only the three server fields go through the
 * parcel. Weight is not written, so an item rebuilt from a parcel has weight 0 until it is set
 * again.
 */
package com.brarino.ren.data.bean.alliance;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BusUnionCateItem implements Parcelable, Comparable<BusUnionCateItem> {

    public static final String CATE_STATE_USING = "1";
    @SerializedName("category_id")
    private String categoryId;
    @SerializedName("category_name")
    private String categoryName;
    @SerializedName("is_effect")
    private String isEffect;
    private int weight;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getIsEffect() {
        return isEffect;
    }

    public int getWeight() {
        return weight;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setIsEffect(String isEffect) {
        this.isEffect = isEffect;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public BusUnionCateItem() {
    }

    /**
     * Reads the fields in the same order writeToParcel writes them; changing one order without the
     * other would swap values between fields.
     */
    protected BusUnionCateItem(Parcel in) {
        this.categoryId = in.readString();
        this.categoryName = in.readString();
        this.isEffect = in.readString();
    }

    /**
     * Descending by weight: weights 1 and 4 give compare(4,1) = 1, so the weight-4 category sorts
     * first.
     */
    @Override
    public int compareTo(BusUnionCateItem another) {
        return Integer.compare(another.getWeight(), this.weight);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.categoryId);
        dest.writeString(this.categoryName);
        dest.writeString(this.isEffect);
    }

    public static final Parcelable.Creator<BusUnionCateItem> CREATOR = new Parcelable.Creator<BusUnionCateItem>() {
        @Override
        public BusUnionCateItem createFromParcel(Parcel source) {
            return new BusUnionCateItem(source);
        }

        @Override
        public BusUnionCateItem[] newArray(int size) {
            return new BusUnionCateItem[size];
        }
    };
}
