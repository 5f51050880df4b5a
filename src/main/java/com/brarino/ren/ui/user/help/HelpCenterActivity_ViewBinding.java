/*
 * Wires the back button of the help center activity. The constructor looks up the required
 * navigation_back view and routes its debounced clicks to onNavigationBack. unbind detaches that
 * listener and drops both references.
 */
package com.brarino.ren.ui.user.help;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class HelpCenterActivity_ViewBinding implements Unbinder {
  private HelpCenterActivity target;

  private View navigationBackView;

  public HelpCenterActivity_ViewBinding(final HelpCenterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    navigationBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onNavigationBack();
      }
    });
  }

  @Override public void unbind() {
    HelpCenterActivity target = this.target;
    // A second unbind finds target already null and throws, so the bindings are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
  }
}
