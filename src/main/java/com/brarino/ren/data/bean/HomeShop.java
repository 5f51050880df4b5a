/*
 * Represents one shop in the home list: identity, contact, location, credit and limit scores and a
 * distance. The fields are bound from JSON keys, and the class is Parcelable so a shop can be
 * passed between screens. The limit score stays a string; showCreditLimit decides whether it is
 * meaningful and getFixLimitScore converts it only then. writeToParcel and the Parcel constructor
 * share one order of nine strings and one double at position eight, so any new field must be added
 * at the same position in both.
 */
package com.brarino.ren.data.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.aldetor.common.util.DecimalMath;

public class HomeShop implements Parcelable {

  /**
   * Sentinel meaning no limit score, compared as an exact string.
   */
  private static final String DEFAULT_LIMIT_SCORE = "0";

  @SerializedName("sid")
  private String id;

  @SerializedName("sname")
  private String name;

  @SerializedName("phone")
  private String phone;

  @SerializedName("slogo")
  private String logo;

  @SerializedName("slocation")
  private String location;

  @SerializedName("part")
  private String part;

  @SerializedName("creditscore")
  private String creditScore;

  /**
   * The only non-string field, so it is the one written with writeDouble and read with readDouble.
   */
  @SerializedName("sdistance")
  private double distance;

  @SerializedName("limitscore")
  private String limitScore;

  @SerializedName("comname")
  private String comName;

  public HomeShop() {
  }

  public String getComName() {
    return comName;
  }

  public String getCreditScore() {
    return creditScore;
  }

  public double getDistance() {
    return distance;
  }

  /**
   * Gives 0 without calling DecimalMath when showCreditLimit is false, so a null, empty or "0"
   * score never reaches the conversion.
   */
  public double getFixLimitScore() {
    if (showCreditLimit()) {
      return DecimalMath.divideString(limitScore, 10.0);
    } else {
      return 0;
    }
  }

  public String getId() {
    return id;
  }

  public String getLimitScore() {
    return limitScore;
  }

  public String getLocation() {
    return location;
  }

  public String getLogo() {
    return logo;
  }

  public String getName() {
    return name;
  }

  public String getPart() {
    return part;
  }

  public String getPhone() {
    return phone;
  }

  /**
   * Same rule as in HomeGoodsItem: null, empty or exactly "0" hides the limit, while "0.00" does
   * not.
   */
  public boolean showCreditLimit() {
    return !TextUtils.isEmpty(limitScore) && !DEFAULT_LIMIT_SCORE.equals(limitScore);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.id);
    dest.writeString(this.name);
    dest.writeString(this.phone);
    dest.writeString(this.logo);
    dest.writeString(this.location);
    dest.writeString(this.part);
    dest.writeString(this.creditScore);
    dest.writeDouble(this.distance);
    dest.writeString(this.limitScore);
    dest.writeString(this.comName);
  }

  /**
   * Must mirror writeToParcel field for field; readDouble for distance sits between creditScore
   * and limitScore.
   */
  protected HomeShop(Parcel in) {
    this.id = in.readString();
    this.name = in.readString();
    this.phone = in.readString();
    this.logo = in.readString();
    this.location = in.readString();
    this.part = in.readString();
    this.creditScore = in.readString();
    this.distance = in.readDouble();
    this.limitScore = in.readString();
    this.comName = in.readString();
  }

  public static final Parcelable.Creator<HomeShop> CREATOR = new Parcelable.Creator<HomeShop>() {
    @Override
    public HomeShop createFromParcel(Parcel source) {
      return new HomeShop(source);
    }

    @Override
    public HomeShop[] newArray(int size) {
      return new HomeShop[size];
    }
  };
}
