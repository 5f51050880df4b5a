/*
 * Binds IncomeDetailsActivity's navigation_back view so that a debounced click calls
 * onNavigationBack. unbind removes that listener and throws if the bindings were already cleared.
 */
package com.brarino.ren.ui.earnings.income;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class IncomeDetailsActivity_ViewBinding implements Unbinder {

  private IncomeDetailsActivity target;

  private View backView;

  public IncomeDetailsActivity_ViewBinding(IncomeDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The layout must contain navigation_back. The view is kept here, not on the activity, only so
    // unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    IncomeDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
