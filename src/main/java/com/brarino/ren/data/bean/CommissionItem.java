/*
 * Maps one commission record from JSON and turns its status code into a display label.
 */
package com.brarino.ren.data.bean;

import com.google.gson.annotations.SerializedName;

public class CommissionItem {

  @SerializedName("type")
  private String type;

  @SerializedName("money")
  private String money;

  @SerializedName("time")
  private String time;

  @SerializedName("status")
  private String status;

  private static final String WITHDRAWAL = "2";

  public String getMoney() {
    return money;
  }

  public String getStatus() {
    return status;
  }

  public String getStatusMsg() {
    // Switching on a null status throws NullPointerException; any code other than "0", "1" or "2"
    // maps to the fallback label.
    switch (status) {
      case "0":
        return "审核中";
      case "1":
        return "通过";
      case "2":
        return "拒绝";
      default:
        return "异常状态";
    }
  }

  public String getTime() {
    return time;
  }

  public String getType() {
    return type;
  }

  public boolean isWithdrawal() {
    // Calls equals on the constant, so a null type yields false.
    return WITHDRAWAL.equals(type);
  }
}
