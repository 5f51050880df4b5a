/*
 * Links the cover activity's navigation_back view to onNavigationBack, and removes that link on
 * unbind.
 */
package com.brarino.ren.ui.shop.complement.cover;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class ShopComplementCoverActivity_ViewBinding implements Unbinder {
  private ShopComplementCoverActivity target;

  private View view;

  public ShopComplementCoverActivity_ViewBinding(final ShopComplementCoverActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails with an error naming onNavigationBack if the layout has no navigation_back view.
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    this.view = view;
    // The debouncing listener drops a tap that comes before the main thread has re-enabled it
    // after the last one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view.setOnClickListener(null);
    view = null;
  }
}
