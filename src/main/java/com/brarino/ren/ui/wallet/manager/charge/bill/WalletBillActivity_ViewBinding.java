package com.brarino.ren.ui.wallet.manager.charge.bill;

import android.view.View;

import butterknife.Unbinder;
import butterknife.c.b;
import butterknife.c.c_2;

import com.brarino.ren.R;

/**
 * Connects the navigation_back view to onNavigationBack.
 */
public class WalletBillActivity_ViewBinding implements Unbinder {
  private WalletBillActivity target;

  private View backButton;

  public WalletBillActivity_ViewBinding(final WalletBillActivity target, View source) {
    this.target = target;

    View view;
    view = c_2.c(source, R.id.navigation_back, "method 'onNavigationBack'");
    backButton = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws. After this check the back listener is detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    backButton.setOnClickListener(null);
    backButton = null;
  }
}
