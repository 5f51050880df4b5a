/*
 * Sends debounced clicks on the navigation_back view to WalletBillActivity.onNavigationBack.
 * unbind removes that listener and drops the references.
 */
package com.brarino.ren.ui.wallet.manager.charge.bill;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class WalletBillActivity_ViewBinding implements Unbinder {
  private WalletBillActivity target;

  private View backButton;

  public WalletBillActivity_ViewBinding(final WalletBillActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    backButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws because the first one set target to null. The back view's listener is
    // also detached, so it no longer refers to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    backButton.setOnClickListener(null);
    backButton = null;
  }
}
