/*
 * Binds the activity's navigation_back view so a click calls onNavigationBack through a debouncing
 * listener. unbind detaches that listener and drops its references.
 */
package com.brarino.ren.ui.payment.transfer;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class AddOrderTransferActivity_ViewBinding implements Unbinder {
  private AddOrderTransferActivity target;

  private View navigationBackView;

  public AddOrderTransferActivity_ViewBinding(final AddOrderTransferActivity target, View source) {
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
    // Clearing target marks the binding as spent, so a second unbind call throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
  }
}
