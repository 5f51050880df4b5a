/*
 * Connects the activity's navigation_back view to onNavigationBack through a debouncing click
 * listener; unbind detaches that listener and clears the stored target and view.
 */
package com.brarino.ren.ui.conker.flowback;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class FlowBackManagerActivity_ViewBinding implements Unbinder {
  private FlowBackManagerActivity target;

  private View sourceView;

  public FlowBackManagerActivity_ViewBinding(final FlowBackManagerActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    sourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    // A null target means unbind already ran, so a repeat call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    sourceView.setOnClickListener(null);
    sourceView = null;
  }
}
