/*
 * Wires the back view in LoanManagerActivity's layout to onNavigationBack through a debouncing
 * listener, and removes that listener on unbind. The view must exist or binding throws.
 */
package com.brarino.ren.ui.limit;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class LoanManagerActivity_ViewBinding implements Unbinder {
  private LoanManagerActivity target;

  private View viewNavigationBack;

  public LoanManagerActivity_ViewBinding(final LoanManagerActivity target, View source) {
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
    LoanManagerActivity target = this.target;
    // A second unbind finds the target already null and throws, so the binding must be released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewNavigationBack.setOnClickListener(null);
    viewNavigationBack = null;
  }
}
