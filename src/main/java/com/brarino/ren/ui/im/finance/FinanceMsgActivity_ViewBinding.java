/*
 * Finds the required navigation_back view and routes its clicks to onNavigationBack through a
 * debouncing listener. On unbind it removes the listener and drops the references.
 */
package com.brarino.ren.ui.im.finance;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class FinanceMsgActivity_ViewBinding implements Unbinder {
  private FinanceMsgActivity target;

  private View navigationView;

  public FinanceMsgActivity_ViewBinding(final FinanceMsgActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    navigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    navigationView.setOnClickListener(null);
    navigationView = null;
  }
}
