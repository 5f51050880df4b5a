/*
 * Links the activity's navigation_back view to onNavigationBack, and removes that link on unbind.
 */
package com.brarino.ren.ui.shop.complement.content;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class ShopComplementContentActivity_ViewBinding implements Unbinder {
  private ShopComplementContentActivity target;

  private View view;

  public ShopComplementContentActivity_ViewBinding(final ShopComplementContentActivity target,
      View source) {
    this.target = target;

    View view;
    // Looks the view up in source and fails with an error naming onNavigationBack if the layout
    // lacks it.
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    this.view = view;
    // The debouncing listener drops a tap that arrives before the main thread has re-enabled it
    // after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view.setOnClickListener(null);
    view = null;
  }
}
