/*
 * Connects PlatformActivity's navigation_back view to onNavigationBack through a debouncing click
 * listener, and removes that listener on unbind. The view is required, so a layout without that id
 * fails at construction.
 */
package com.brarino.ren.ui.user.platform;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class PlatformActivity_ViewBinding implements Unbinder {
  private PlatformActivity target;

  private View navigationBackView;

  public PlatformActivity_ViewBinding(final PlatformActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    navigationBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of passing silently; clearing target marks this binding as
    // spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
  }
}
