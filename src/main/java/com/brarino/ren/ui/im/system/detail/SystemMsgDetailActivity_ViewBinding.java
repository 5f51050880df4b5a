/*
 * Connects a SystemMsgDetailActivity's navigation_back view to its onNavigationBack method, and
 * removes that listener on unbind. The view is kept so unbind can detach it.
 */
package com.brarino.ren.ui.im.system.detail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class SystemMsgDetailActivity_ViewBinding implements Unbinder {

  private SystemMsgDetailActivity target;

  private View navigationBackView;

  public SystemMsgDetailActivity_ViewBinding(SystemMsgDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    navigationBackView = view;
    // The debouncing listener keeps a quick double tap from calling onNavigationBack twice.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onNavigationBack();
          }
        });
  }

  @Override
  public void unbind() {
    // After the first unbind nulls target, any further unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
  }
}
