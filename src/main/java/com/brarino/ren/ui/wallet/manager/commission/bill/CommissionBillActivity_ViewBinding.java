/*
 * Generated binding that wires a debounced click on the back view to onNavigationBack and removes
 * the listener on unbind.
 */
package com.brarino.ren.ui.wallet.manager.commission.bill;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class CommissionBillActivity_ViewBinding implements Unbinder {
  private CommissionBillActivity target;

  private View navigationBackView;

  public CommissionBillActivity_ViewBinding(final CommissionBillActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    navigationBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    CommissionBillActivity target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
  }
}
