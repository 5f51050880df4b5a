/*
 * Holds the result of paying for goods: order id, cash flag and a separate id, each read from its
 * JSON key through Gson annotations and exposed read-only.
 */
package com.brarino.ren.data.bean;

import com.google.gson.annotations.SerializedName;

public class GoodsPayResult {

  @SerializedName("oid")
  private String orderId;

  @SerializedName("iscash")
  private int isCash;

  @SerializedName("yid")
  private String id;

  public String getId() {
    return id;
  }

  public int getIsCash() {
    return isCash;
  }

  public String getOrderId() {
    return orderId;
  }
}
