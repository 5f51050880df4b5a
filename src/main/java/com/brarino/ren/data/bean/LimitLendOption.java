/*
 * Selectable option in a list of limit amounts: the amount as a string plus a mutable selected
 * flag, Serializable so the option can be passed whole.
 */
package com.brarino.ren.data.bean;

import java.io.Serializable;

public class LimitLendOption implements Serializable {

  private String limit;

  private boolean isSelected;

  public LimitLendOption(String limit, boolean isSelected) {
    this.limit = limit;
    this.isSelected = isSelected;
  }

  public String getLimit() {
    return limit;
  }

  public boolean isSelected() {
    return isSelected;
  }

  public void setLimit(String limit) {
    this.limit = limit;
  }

  public void setSelected(boolean selected) {
    isSelected = selected;
  }
}
