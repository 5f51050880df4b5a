/*
 * Links the navigation_back view in the activity layout to onNavigationBack through a debouncing
 * click listener, and removes that listener on unbind. findRequiredView throws if the layout has
 * no such view.
 */
package com.brarino.ren.ui.limit.sub.detail.bill;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class SubAccountBillActivity_ViewBinding implements Unbinder {
  private SubAccountBillActivity target;

  private View view;

  public SubAccountBillActivity_ViewBinding(final SubAccountBillActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    // target is nulled on the first unbind, so a second call throws instead of touching the view
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view.setOnClickListener(null);
    view = null;
  }
}
