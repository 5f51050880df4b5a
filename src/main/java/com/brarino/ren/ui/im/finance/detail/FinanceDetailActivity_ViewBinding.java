/*
 * Finds the back view in the activity layout and routes its clicks, through a debouncing listener,
 * to onNavigationBack, which finishes the activity; unbind detaches that listener and drops both
 * references.
 */
package com.brarino.ren.ui.im.finance.detail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class FinanceDetailActivity_ViewBinding implements Unbinder {
  private FinanceDetailActivity target;

  private View viewNavigationBack;

  public FinanceDetailActivity_ViewBinding(final FinanceDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the layout lacks this view, so the layout must contain
    // navigation_back.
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
    // A second unbind throws instead of passing silently, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewNavigationBack.setOnClickListener(null);
    viewNavigationBack = null;
  }
}
