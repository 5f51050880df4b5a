/*
 * Binds the JSON array under the key applys to a list of LoanRecordItem, exposed read-only; the
 * list stays null if the key is absent.
 */
package com.brarino.ren.data.bean;

import com.google.gson.annotations.SerializedName;
import com.brarino.ren.data.bean.limit.LoanRecordItem;

import java.io.Serializable;
import java.util.List;

public class LoanRecordList implements Serializable {

  @SerializedName("applys")
  private List<LoanRecordItem> data;

  public List<LoanRecordItem> getData() {
    return data;
  }
}
