/*
 * Connects the view with the navigation_back id to the activity's onNavigationBack through a
 * debouncing click listener, and removes that listener in unbind.
 */
package com.brarino.ren.ui.conker.hangout;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class ConkerHangOutActivity_ViewBinding implements Unbinder {
  private ConkerHangOutActivity target;

  private View navigationBackView;

  public ConkerHangOutActivity_ViewBinding(final ConkerHangOutActivity target, View source) {
    this.target = target;

    View view;
    // The layout must have this id; findRequiredView fails during binding if it is missing.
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
    // Calling unbind twice throws instead of doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
  }
}
