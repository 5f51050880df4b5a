/*
 * Makes the navigation_back view call onNavigationBack through a debouncing listener. On unbind it
 * removes that listener and drops both references; a second unbind throws IllegalStateException.
 */
package com.brarino.ren.ui.user.cash;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class CashReceiptsActivity_ViewBinding implements Unbinder {
  private CashReceiptsActivity target;

  private View viewNavigationBack;

  public CashReceiptsActivity_ViewBinding(final CashReceiptsActivity target, View source) {
    this.target = target;

    View view;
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
    // target doubles as the already-unbound flag, so it is checked before anything else is
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    viewNavigationBack.setOnClickListener(null);
    viewNavigationBack = null;
  }
}
