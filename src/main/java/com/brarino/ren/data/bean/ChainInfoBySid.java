/*
 * Maps a chain shop's status, coordinates, location, phone, category, name, service type, logo and
 * id from JSON. isAbnormal classifies the status string.
 */
package com.brarino.ren.data.bean;

import com.google.gson.annotations.SerializedName;

public class ChainInfoBySid {

  /**
   * isAbnormal treats only the status strings "1" and "8" as normal.
   */
  private static final String OPEN_INIT = "1";

  private static final String OPEN_MODIFY = "8";

  @SerializedName("sstatus")
  private String shopStatus;

  @SerializedName("slatitude")
  private String shopLatitude;

  /**
   * The coordinates stay strings, so callers parse them if they need numbers.
   */
  @SerializedName("slongtitude")
  private String shopLongitude;

  @SerializedName("slocation")
  private String shopLocation;

  @SerializedName("phone")
  private String phone;

  @SerializedName("name")
  private String categoryName;

  @SerializedName("sname")
  private String shopName;

  @SerializedName("servicetype")
  private String serviceType;

  @SerializedName("slogo")
  private String shopLogo;

  @SerializedName("sid")
  private String shopId;

  /**
   * 连锁商店主营类别
   */
  public String getCategoryName() {
    return categoryName;
  }

  public String getPhone() {
    return phone;
  }

  public String getServiceType() {
    return serviceType;
  }

  public String getShopId() {
    return shopId;
  }

  public String getShopLatitude() {
    return shopLatitude;
  }

  public String getShopLocation() {
    return shopLocation;
  }

  public String getShopLogo() {
    return shopLogo;
  }

  public String getShopLongitude() {
    return shopLongitude;
  }

  public String getShopName() {
    return shopName;
  }

  public String getShopStatus() {
    return shopStatus;
  }

  /**
   * 连锁商店状态是否异常
   */
  public boolean isAbnormal() {
    // Calls equals on shopStatus, so the status must be non-null or this throws
    // NullPointerException. Example: "8" gives false, while "2" gives true.
    return !shopStatus.equals(OPEN_INIT) && !shopStatus.equals(OPEN_MODIFY);
  }
}
