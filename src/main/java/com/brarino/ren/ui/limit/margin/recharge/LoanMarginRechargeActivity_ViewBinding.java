/*
 * Binds the recharge activity's back button to onNavigationBack with a debouncing listener. unbind
 * clears the target and removes the listener.
 */
package com.brarino.ren.ui.limit.margin.recharge;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class LoanMarginRechargeActivity_ViewBinding implements Unbinder {
  private LoanMarginRechargeActivity target;

  private View viewNavigationBack;

  public LoanMarginRechargeActivity_ViewBinding(final LoanMarginRechargeActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks navigation_back, and the quoted method name is
    // used in the error text.
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    viewNavigationBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewNavigationBack.setOnClickListener(null);
    viewNavigationBack = null;
  }
}
