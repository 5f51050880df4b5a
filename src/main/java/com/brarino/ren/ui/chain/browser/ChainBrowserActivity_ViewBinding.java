/*
 * Wires the activity's back control. The constructor finds the required navigation_back view and
 * sends debounced clicks to onNavigationBack, and unbind detaches that listener.
 */
package com.brarino.ren.ui.chain.browser;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class ChainBrowserActivity_ViewBinding implements Unbinder {

  private ChainBrowserActivity target;

  private View navigationBack;

  public ChainBrowserActivity_ViewBinding(final ChainBrowserActivity activity, View source) {
    target = activity;

    View view;
    // findRequiredView fails with the quoted description if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    navigationBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    navigationBack.setOnClickListener(null);
    navigationBack = null;
  }
}
