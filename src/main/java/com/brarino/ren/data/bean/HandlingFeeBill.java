/*
 * Mutable holder of a fee bill: commission and recharge totals as strings plus the list of
 * HandlingFeeBillItem entries. No field is annotated, so Gson binds these by their field names.
 */
package com.brarino.ren.data.bean;

import java.util.List;

public class HandlingFeeBill {

  private String commission;

  private String recharge;

  /**
   * Null until it is set or bound, so callers should check it before iterating.
   */
  private List<HandlingFeeBillItem> list;

  public String getCommission() {
    return commission;
  }

  public List<HandlingFeeBillItem> getList() {
    return list;
  }

  public String getRecharge() {
    return recharge;
  }

  public void setCommission(String commission) {
    this.commission = commission;
  }

  public void setList(List<HandlingFeeBillItem> list) {
    this.list = list;
  }

  public void setRecharge(String recharge) {
    this.recharge = recharge;
  }


}
