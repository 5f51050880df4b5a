/*
 * Wraps a single IncrementDetail under the field name data, with a getter and setter.
 */
package com.brarino.ren.data.bean;

public class IncrementDetailWrapper {

  private IncrementDetail data;

  public IncrementDetail getData() {
    return data;
  }

  public void setData(IncrementDetail data) {
    this.data = data;
  }

}
