/*
 * Wires IncomeFilterPopup's three filter views to clickFilterAll, clickFilterEarnings and
 * clickFilterExpend through debounced click listeners. Each view is kept here so unbind can detach
 * its listener. No view is assigned to the popup, since it declares no bound fields.
 */
package com.brarino.ren.ui.earnings.manager;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class IncomeFilterPopup_ViewBinding implements Unbinder {

  private IncomeFilterPopup target;

  private View allView;
  private View earningsView;
  private View expendView;

  public IncomeFilterPopup_ViewBinding(IncomeFilterPopup target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_popup_record_filter_all, "method 'clickFilterAll'");
    allView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so a quick
    // double tap sends one filter code rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickFilterAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_popup_record_filter_earnings, "method 'clickFilterEarnings'");
    earningsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickFilterEarnings();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_popup_record_filter_expend, "method 'clickFilterExpend'");
    expendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickFilterExpend();
      }
    });
  }

  @Override
  public void unbind() {
    IncomeFilterPopup target = this.target;
    // Clearing target first makes a repeated unbind throw instead of touching views that are
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    allView.setOnClickListener(null);
    allView = null;
    earningsView.setOnClickListener(null);
    earningsView = null;
    expendView.setOnClickListener(null);
    expendView = null;
  }
}
