/*
 * Maps the isshow flag from JSON; a missing key leaves it at 0, so isMustShow returns false.
 */
package com.brarino.ren.data.bean;

import com.google.gson.annotations.SerializedName;

public class CheckNewRule {

  @SerializedName("isshow")
  private int showStatus;

  /**
   * isshow 为 1 时必须显示
   */
  public boolean isMustShow() {
    return 1 == showStatus;
  }
}
