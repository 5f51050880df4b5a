/*
 * Sends taps on the navigation_back view to FlowShopInfoActivity.onNavigationBack through a
 * debouncing listener, so a quick double tap runs it once.
 */
package com.brarino.ren.ui.flow.info;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class FlowShopInfoActivity_ViewBinding implements Unbinder {
  private FlowShopInfoActivity target;

  private View navigationBackView;

  public FlowShopInfoActivity_ViewBinding(final FlowShopInfoActivity target, View source) {
    this.target = target;

    View view;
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
    // Repeating unbind throws; the first call clears target, removes the click listener and drops
    // the view reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
  }
}
