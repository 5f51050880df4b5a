/*
 * Binds IncomeManagerActivity's navigation_back view to onNavigationBack with a debounced
 * listener. unbind detaches it and throws on a second call.
 */
package com.brarino.ren.ui.earnings.manager;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class IncomeManagerActivity_ViewBinding implements Unbinder {

  private IncomeManagerActivity target;

  private View backView;

  public IncomeManagerActivity_ViewBinding(IncomeManagerActivity target, View source) {
    this.target = target;

    View view;
    // The layout must contain navigation_back. The view is held only so unbind can remove its
    // listener.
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
    IncomeManagerActivity target = this.target;
    // Nulling target before clearing marks the bindings as released, so any later unbind call
    // fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
