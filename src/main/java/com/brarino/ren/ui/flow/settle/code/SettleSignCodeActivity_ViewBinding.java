/*
 * ButterKnife binding for SettleSignCodeActivity. The constructor finds the required
 * navigation_back view and routes its debounced clicks to onNavigationBack, and unbind detaches
 * the listener and drops both references.
 */
package com.brarino.ren.ui.flow.settle.code;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class SettleSignCodeActivity_ViewBinding implements Unbinder {
  private SettleSignCodeActivity target;

  private View viewNavigationBack;

  public SettleSignCodeActivity_ViewBinding(final SettleSignCodeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    viewNavigationBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewNavigationBack.setOnClickListener(null);
    viewNavigationBack = null;
  }
}
