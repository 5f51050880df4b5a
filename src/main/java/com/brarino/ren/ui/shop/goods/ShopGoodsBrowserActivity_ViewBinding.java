/*
 * Wires the back button of the goods browser activity. The constructor finds the required view and
 * sends its clicks to onNavigation through a debouncing listener; unbind removes the listener and
 * drops both references.
 */
package com.brarino.ren.ui.shop.goods;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class ShopGoodsBrowserActivity_ViewBinding implements Unbinder {
  private ShopGoodsBrowserActivity target;

  private View navigationBack;

  public ShopGoodsBrowserActivity_ViewBinding(final ShopGoodsBrowserActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigation'");
    navigationBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigation();
      }
    });
  }

  @Override
  public void unbind() {
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    navigationBack.setOnClickListener(null);
    navigationBack = null;
  }
}
