/*
 * Connects the activity's back button to onNavigationBack and detaches that listener again on
 * unbind.
 */
package com.brarino.ren.ui.limit.loan.record;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class LoanApplyRecordActivity_ViewBinding implements Unbinder {
  private LoanApplyRecordActivity target;

  private View navigationBackView;

  public LoanApplyRecordActivity_ViewBinding(final LoanApplyRecordActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView fails if the view is absent, and the description string names the
    // target method in that failure.
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    navigationBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    LoanApplyRecordActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
  }
}
