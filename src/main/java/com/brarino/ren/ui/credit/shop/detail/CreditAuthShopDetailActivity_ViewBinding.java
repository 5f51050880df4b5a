/*
 * Wires the activity's back button to onNavigationBack with a debounced click listener and removes
 * that listener on unbind.
 */
package com.brarino.ren.ui.credit.shop.detail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class CreditAuthShopDetailActivity_ViewBinding implements Unbinder {
  private CreditAuthShopDetailActivity target;

  private View navigationBackView;

  public CreditAuthShopDetailActivity_ViewBinding(final CreditAuthShopDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no navigation_back view.
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    navigationBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    CreditAuthShopDetailActivity target = this.target;
    // A second unbind throws, because target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener drops the reference to the activity held by the anonymous click
    // handler.
    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
  }
}
