/*
 * Wires the activity's back control to onNavigationBack and unwires it in unbind, holding the
 * activity and the view until then.
 */
package com.brarino.ren.ui.user.setting.about;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View navigationView;

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // A missing navigation_back view makes this throw, with the quoted text naming the method in
    // the message; the debouncing listener drops clicks that follow each other too quickly.
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    navigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    navigationView.setOnClickListener(null);
    navigationView = null;
  }
}
