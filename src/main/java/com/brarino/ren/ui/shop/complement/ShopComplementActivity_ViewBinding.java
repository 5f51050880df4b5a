/*
 * Connects the activity's navigation_back view to onNavigationBack and detaches that listener
 * again on unbind.
 */
package com.brarino.ren.ui.shop.complement;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class ShopComplementActivity_ViewBinding implements Unbinder {
  private ShopComplementActivity target;

  private View navigationBack;

  public ShopComplementActivity_ViewBinding(final ShopComplementActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception if the layout lacks navigation_back; the text names
    // the method for that message.
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    navigationBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target marks the binding as spent, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    navigationBack.setOnClickListener(null);
    navigationBack = null;
  }
}
