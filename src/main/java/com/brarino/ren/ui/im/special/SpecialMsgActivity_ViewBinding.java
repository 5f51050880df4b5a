/*
 * Connects the navigation_back view to onNavigationBack through a debouncing click listener, and
 * removes that listener on unbind.
 */
package com.brarino.ren.ui.im.special;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class SpecialMsgActivity_ViewBinding implements Unbinder {
  private SpecialMsgActivity target;

  private View navigationBackView;

  public SpecialMsgActivity_ViewBinding(final SpecialMsgActivity target, View source) {
    this.target = target;

    View view;
    // Fails if the layout has no navigation_back view; the quoted text names the method in that
    // error.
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
    // Clearing target first makes a second unbind throw instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
  }
}
