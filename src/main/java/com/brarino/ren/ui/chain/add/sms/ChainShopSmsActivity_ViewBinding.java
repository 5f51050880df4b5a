/*
 * Wires the activity's back control. The constructor finds the required navigation_back view and
 * routes debounced clicks to onNavigationBack, and unbind detaches that listener again.
 */
package com.brarino.ren.ui.chain.add.sms;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class ChainShopSmsActivity_ViewBinding implements Unbinder {

  private ChainShopSmsActivity target;

  private View navigationBack;

  public ChainShopSmsActivity_ViewBinding(final ChainShopSmsActivity activity, View source) {
    target = activity;

    View view;
    // findRequiredView fails with the quoted description if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    navigationBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    navigationBack.setOnClickListener(null);
    navigationBack = null;
  }
}
