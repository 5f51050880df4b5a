/*
 * Wires the activity's back view to onNavigationBack through a debouncing click listener, and
 * removes that listener on unbind.
 */
package com.brarino.ren.ui.shop.navigation;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class ShopNavigationActivity_ViewBinding implements Unbinder {
  private ShopNavigationActivity target;

  private View navigationBackView;

  public ShopNavigationActivity_ViewBinding(final ShopNavigationActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks navigation_back, naming the handler in the message.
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
    // A second unbind call fails fast instead of touching the cleared view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
  }
}
