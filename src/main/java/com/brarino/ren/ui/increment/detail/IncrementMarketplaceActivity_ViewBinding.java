/*
 * Connects the detail activity's back view to onNavigationBack through a debouncing click listener
 * and removes that listener on unbind.
 */
package com.brarino.ren.ui.increment.detail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class IncrementMarketplaceActivity_ViewBinding implements Unbinder {
  private IncrementMarketplaceActivity target;

  private View viewNavigationBack;

  public IncrementMarketplaceActivity_ViewBinding(final IncrementMarketplaceActivity target,
      View source) {
    this.target = target;

    View view;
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
    // Bindings can be released only once, because a second call throws; clearing the listener
    // stops the view from calling back into the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewNavigationBack.setOnClickListener(null);
    viewNavigationBack = null;
  }
}
