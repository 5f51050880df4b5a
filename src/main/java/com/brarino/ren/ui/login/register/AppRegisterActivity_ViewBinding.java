/*
 * Wires the activity's navigation_back view to onNavigationBack and removes that wiring on unbind.
 */
package com.brarino.ren.ui.login.register;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class AppRegisterActivity_ViewBinding implements Unbinder {
  private AppRegisterActivity target;

  private View navigationBackView;

  public AppRegisterActivity_ViewBinding(final AppRegisterActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no navigation_back view, so the layout and this id must stay in
    // step.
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
    AppRegisterActivity target = this.target;
    // A second unbind fails at once instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener drops its hold on the activity.
    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
  }
}
