/*
 * Connects a SystemMsgActivity's navigation_back view to its onNavigationBack method, and undoes
 * that connection on unbind. The constructor keeps the view so that unbind can detach the listener
 * again.
 */
package com.brarino.ren.ui.im.system;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class SystemMsgActivity_ViewBinding implements Unbinder {

  private SystemMsgActivity target;

  private View navigationBackView;

  public SystemMsgActivity_ViewBinding(SystemMsgActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    navigationBackView = view;
    // Clicks go through a debouncing listener, so a quick double tap calls onNavigationBack once.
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
    // Only one unbind is allowed: the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
  }
}
