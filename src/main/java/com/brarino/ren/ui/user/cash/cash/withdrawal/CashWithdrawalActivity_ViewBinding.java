/*
 * Connects the activity's navigation_back view to onNavigationBack with a debounced click
 * listener, and removes that link in unbind.
 */
package com.brarino.ren.ui.user.cash.cash.withdrawal;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class CashWithdrawalActivity_ViewBinding implements Unbinder {
  private CashWithdrawalActivity target;

  private View viewNavigationBack;

  public CashWithdrawalActivity_ViewBinding(final CashWithdrawalActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the bound layout lacks navigation_back, so that id must exist in the activity's
    // content view.
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    viewNavigationBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewNavigationBack.setOnClickListener(null);
    viewNavigationBack = null;
  }
}
