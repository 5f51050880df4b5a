/*
 * Wires the activity's back button to onNavigationBack through a debouncing click listener and
 * undoes that wiring in unbind. Because unbind clears the target first, a second unbind call
 * throws.
 */
package com.brarino.ren.ui.limit.margin;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class LoanMarginManagerActivity_ViewBinding implements Unbinder {
  private LoanMarginManagerActivity target;

  private View viewNavigationBack;

  public LoanMarginManagerActivity_ViewBinding(final LoanMarginManagerActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no navigation_back view, and the quoted string
    // names the bound method in that error.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewNavigationBack.setOnClickListener(null);
    viewNavigationBack = null;
  }
}
