/*
 * Links the activity's back control to onNavigationBack and removes that link on unbind.
 */
package com.brarino.ren.ui.shop.complement.pictures;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class ShopComplementImageActivity_ViewBinding implements Unbinder {
  private ShopComplementImageActivity target;

  private View view;

  public ShopComplementImageActivity_ViewBinding(final ShopComplementImageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id, and the quoted text names
    // the member that needed it.
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, so it must be called exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view.setOnClickListener(null);
    view = null;
  }
}
