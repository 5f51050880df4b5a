/*
 * Connects the shop activity's back button to onNavigationBack through ButterKnife; the activity
 * has no bound view fields.
 */
package com.brarino.ren.ui.credit.shop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

/**
 * Binds only the back button. unbind() clears it and throws if called twice.
 */
public class CreditAuthShopActivity_ViewBinding implements Unbinder {
  private CreditAuthShopActivity target;

  private View viewNavigationBack;

  public CreditAuthShopActivity_ViewBinding(final CreditAuthShopActivity target, View source) {
    this.target = target;

    View view;
    // Throws at binding time if the layout has no navigation_back view.
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    viewNavigationBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Removing the listener drops the view's reference to the activity through the anonymous
    // listener.
    viewNavigationBack.setOnClickListener(null);
    viewNavigationBack = null;
  }
}
