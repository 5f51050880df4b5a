/*
 * Callback for the record type string chosen in IncomeManagerFragment's filter popup.
 */
package com.brarino.ren.ui.earnings.manager;

public interface OnRecordTypeListener {

  void onRecordTypeSelected(String recordType);
}
