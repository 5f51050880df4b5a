/*
 * Attaches debouncing click listeners that route the back view to onNavigationBack and the record
 * view to onNavigationRecord, and removes both on unbind.
 */
package com.brarino.ren.ui.limit.loan;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class LimitLoanActivity_ViewBinding implements Unbinder {

  private LimitLoanActivity target;

  private View navigationBackView;

  private View navigationRecordView;

  public LimitLoanActivity_ViewBinding(final LimitLoanActivity target, View source) {
    this.target = target;

    View view;
    // A missing navigation_back id makes the constructor throw before any listener exists.
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    navigationBackView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onNavigationBack();
          }
        });
    // The local view is reused, so the back view must already be saved in navigationBackView.
    view = Utils.findRequiredView(source, R.id.navigation_record, "method 'onNavigationRecord'");
    navigationRecordView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            // Debouncing lets rapid taps start the record route only once.
            target.onNavigationRecord();
          }
        });
  }

  @Override
  public void unbind() {
    // A second unbind throws, so each binding can be released only once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    // Each listener captured the activity, so clearing them lets it be released.
    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
    navigationRecordView.setOnClickListener(null);
    navigationRecordView = null;
  }
}
