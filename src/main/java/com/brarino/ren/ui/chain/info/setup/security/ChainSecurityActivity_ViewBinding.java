/*
 * Wires the activity's navigation_back view to onNavigationBack through a debouncing click
 * listener, and removes that listener again on unbind.
 */
package com.brarino.ren.ui.chain.info.setup.security;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class ChainSecurityActivity_ViewBinding implements Unbinder {
  private ChainSecurityActivity target;

  private View viewNavigationBack;

  public ChainSecurityActivity_ViewBinding(final ChainSecurityActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no such id, and the quoted text names the bound
    // method in that error.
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
    // Bindings can be cleared only once, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listener drops the anonymous listener's hold on the activity.
    viewNavigationBack.setOnClickListener(null);
    viewNavigationBack = null;
  }
}
