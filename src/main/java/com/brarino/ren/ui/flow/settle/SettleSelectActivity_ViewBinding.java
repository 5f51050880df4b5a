/*
 * Binds SettleSelectActivity's back button for ButterKnife with a debounced listener that calls
 * onNavigationBack. unbind detaches it and may run only once.
 */
package com.brarino.ren.ui.flow.settle;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class SettleSelectActivity_ViewBinding implements Unbinder {
  private SettleSelectActivity target;

  /**
   * Kept so unbind can remove the listener.
   */
  private View navigationBackView;

  public SettleSelectActivity_ViewBinding(final SettleSelectActivity target, View source) {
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
    SettleSelectActivity target = this.target;
    // A repeat unbind throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // This is the only binding, so removing this listener is all that unbind has to undo.
    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
  }
}
