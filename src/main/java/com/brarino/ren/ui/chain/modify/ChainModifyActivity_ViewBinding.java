/*
 * Wires the activity's navigation_back view to onNavigationBack through a debouncing click
 * listener, and removes that listener on unbind.
 */
package com.brarino.ren.ui.chain.modify;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class ChainModifyActivity_ViewBinding implements Unbinder {
  private ChainModifyActivity target;

  private View viewNavigationBack;

  public ChainModifyActivity_ViewBinding(final ChainModifyActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no navigation_back view; the quoted text names the bound method in
    // the error.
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
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops its hold on the activity.
    viewNavigationBack.setOnClickListener(null);
    viewNavigationBack = null;
  }
}
