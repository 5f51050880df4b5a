/*
 * Connects the navigation_back view in ShopChainBrowserActivity's layout to onNavigation through a
 * debounced click listener; that view must exist in the given root. unbind detaches the listener
 * and drops both references. A second call throws because target is already null.
 */
package com.brarino.ren.ui.shop.chainshop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class ShopChainBrowserActivity_ViewBinding implements Unbinder {
  private ShopChainBrowserActivity target;

  private View viewNavigationBack;

  public ShopChainBrowserActivity_ViewBinding(final ShopChainBrowserActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigation'");
    viewNavigationBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigation();
      }
    });
  }

  @Override
  public void unbind() {
    ShopChainBrowserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // No fields of the activity are bound, so only the click listener needs clearing.
    viewNavigationBack.setOnClickListener(null);
    viewNavigationBack = null;
  }
}
