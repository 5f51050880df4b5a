/*
 * Maps the created store order's id and total from the JSON keys oid and ototal; an absent ototal
 * leaves the total at 0.0.
 */
package com.brarino.ren.data.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CreateStoreOrder implements Serializable {
  @SerializedName("oid")
  private String orderId;

  @SerializedName("ototal")
  private double orderTotal;

  public String getOrderId() {
    return orderId;
  }

  public double getOrderTotal() {
    return orderTotal;
  }
}
