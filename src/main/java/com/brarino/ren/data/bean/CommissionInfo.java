/*
 * Maps a commission total string and its list of CommissionItem entries from the JSON keys
 * commission and list; there are no setters.
 */
package com.brarino.ren.data.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommissionInfo {

  @SerializedName("commission")
  private String commission;

  @SerializedName("list")
  private List<CommissionItem> data;

  public String getCommission() {
    return commission;
  }

  public List<CommissionItem> getData() {
    return data;
  }
}
