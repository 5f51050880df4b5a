/*
 * Holds one membership option: id, name, cost, rate, description, term and original cost as
 * strings mapped from JSON by Gson, plus an int res and a selected flag that only the setters and
 * the Parcel fill. Instances pass between Android components as a Parcel through CREATOR, or as a
 * Serializable. getFixedCost and getFixedOriginalCost turn the raw cost strings into display text
 * through DecimalMath and DateUtils.
 */
package com.brarino.ren.data.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.aldetor.common.util.DateUtils;
import com.aldetor.common.util.DecimalMath;

import java.io.Serializable;

public class BaseMemberType implements Serializable, Parcelable {

  /**
   * A raw originalCost equal to "0" counts as unset, the same as null or empty.
   */
  private static final String NULL = "0";

  @SerializedName("id")
  private String id;

  @SerializedName("name")
  private String name;

  @SerializedName("cost")
  private String cost;

  @SerializedName("rate")
  private String rate;

  @SerializedName("desc")
  private String desc;

  @SerializedName("term")
  private String term;

  @SerializedName("marketcost")
  private String originalCost;

  private int res;

  private boolean selected;

  /**
   * Reads the fields in exactly the order writeToParcel writes them, so adding or reordering a
   * field in one method without the other shifts every later value. Any nonzero byte reads back as
   * selected.
   */
  protected BaseMemberType(Parcel in) {
    id = in.readString();
    name = in.readString();
    cost = in.readString();
    rate = in.readString();
    desc = in.readString();
    term = in.readString();
    originalCost = in.readString();
    res = in.readInt();
    selected = in.readByte() != 0;
  }

  public String getCost() {
    return cost;
  }

  public String getDesc() {
    return desc;
  }

  /**
   * Passes cost and 100.0 to DecimalMath.divideString, then formats that result with
   * DateUtils.formatMoney.
   */
  public String getFixedCost() {
    return DateUtils.formatMoney(DecimalMath.divideString(cost, 100.0));
  }

  /**
   * Falls back to the cost when no original cost is set.
   */
  public String getFixedOriginalCost() {
    // Example: originalCost "0" or "" with cost "2500" skips this branch, so the fallback formats
    // cost instead.
    if (!TextUtils.isEmpty(originalCost) && !NULL.equals(originalCost)) {
      return DateUtils.formatMoney(DecimalMath.divideString(originalCost, 100.0));
    }
    return DateUtils.formatMoney(DecimalMath.divideString(cost, 100.0));
  }

  public String getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public String getOriginalCost() {
    return originalCost;
  }

  public String getRate() {
    return rate;
  }

  public int getRes() {
    return res;
  }

  public String getTerm() {
    return term;
  }

  public boolean isSelected() {
    return selected;
  }

  public void setRes(int res) {
    this.res = res;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }

  public static final Creator<BaseMemberType> CREATOR = new Creator<BaseMemberType>() {
    @Override
    public BaseMemberType createFromParcel(Parcel in) {
      return new BaseMemberType(in);
    }

    @Override
    public BaseMemberType[] newArray(int size) {
      return new BaseMemberType[size];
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
    dest.writeString(cost);
    dest.writeString(rate);
    dest.writeString(desc);
    dest.writeString(term);
    dest.writeString(originalCost);
    dest.writeInt(res);
    dest.writeByte((byte) (selected ? 1 : 0));
  }
}
