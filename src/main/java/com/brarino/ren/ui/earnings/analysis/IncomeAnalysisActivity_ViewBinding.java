/*
 * Connects the activity's navigation_back view to onNavigationBack through a debounced click
 * listener, and removes that link again in unbind.
 */
package com.brarino.ren.ui.earnings.analysis;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class IncomeAnalysisActivity_ViewBinding implements Unbinder {
  private IncomeAnalysisActivity target;

  private View navigationBackView;

  public IncomeAnalysisActivity_ViewBinding(final IncomeAnalysisActivity target, View source) {
    this.target = target;

    View view;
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
    // The first call nulls target, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching the listener drops the anonymous class's reference to the activity, so the view
    // can no longer call into it.
    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
  }
}
