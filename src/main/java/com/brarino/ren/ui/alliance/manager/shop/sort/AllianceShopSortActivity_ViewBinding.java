/*
 * Connects the activity's back view to onNavigationBack through a debounced click listener, and
 * removes that connection on unbind.
 */
package com.brarino.ren.ui.alliance.manager.shop.sort;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class AllianceShopSortActivity_ViewBinding implements Unbinder {
  private AllianceShopSortActivity target;

  private View view;

  public AllianceShopSortActivity_ViewBinding(final AllianceShopSortActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no navigation_back view.
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind fails here; otherwise the listener and both references are dropped, so the
    // activity is no longer held.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view.setOnClickListener(null);
    view = null;
  }
}
