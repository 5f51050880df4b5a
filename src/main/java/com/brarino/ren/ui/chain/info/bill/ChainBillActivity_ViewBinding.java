/*
 * Binds the navigation_back view of a ChainBillActivity layout to onNavigationBack, and unbind
 * removes that listener again.
 */
package com.brarino.ren.ui.chain.info.bill;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class ChainBillActivity_ViewBinding implements Unbinder {
  private ChainBillActivity target;

  private View navigationBackView;

  public ChainBillActivity_ViewBinding(final ChainBillActivity target, View source) {
    this.target = target;

    // Throws if the layout has no navigation_back view.
    View view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    navigationBackView = view;
    // The debouncing listener ignores clicks that land right after one already handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
  }
}
