/*
 * Contract for any object that can supply a text label.
 */
package com.brarino.ren.alliance;

public interface LabelProvider {
  String getLabel();
}
