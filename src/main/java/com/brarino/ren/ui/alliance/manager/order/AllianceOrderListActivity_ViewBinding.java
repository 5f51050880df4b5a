/*
 * Wires the navigation_back view to AllianceOrderListActivity.onNavigationBack and undoes that
 * wiring on unbind.
 */
package com.brarino.ren.ui.alliance.manager.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class AllianceOrderListActivity_ViewBinding implements Unbinder {
  private AllianceOrderListActivity target;

  private View navigationBackView;

  public AllianceOrderListActivity_ViewBinding(final AllianceOrderListActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks navigation_back, so a missing view fails at bind time instead of
    // later.
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    navigationBackView = view;
    // The debouncing listener ignores taps that arrive in quick succession, so finish() is not
    // triggered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws; removing the listener stops the view from holding the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
  }
}
