/*
 * Connects the activity's navigation_back view to onNavigationBack through a debounced click
 * listener, and unbind releases that listener.
 */
package com.brarino.ren.ui.user.cash.cash.withdrawal.state;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class CashWithdrawalStateActivity_ViewBinding implements Unbinder {
  private CashWithdrawalStateActivity target;

  private View navigationBackView;

  public CashWithdrawalStateActivity_ViewBinding(final CashWithdrawalStateActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws at bind time if the layout has no navigation_back view, and the
    // exception names the method.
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
    // Because target is cleared on the first call, a second unbind throws instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
  }
}
