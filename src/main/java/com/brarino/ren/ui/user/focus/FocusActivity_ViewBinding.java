/*
 * ButterKnife binding for FocusActivity. The constructor finds the required back view and sends
 * its debounced clicks to onNavigationBack, keeping the view so that unbind can detach the
 * listener. unbind works only once: a second call throws IllegalStateException because target is
 * already null.
 */
package com.brarino.ren.ui.user.focus;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class FocusActivity_ViewBinding implements Unbinder {
  private FocusActivity target;

  private View navigationBackView;

  public FocusActivity_ViewBinding(final FocusActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no navigation_back view; the quoted text names
    // this binding in that error.
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    navigationBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    FocusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
  }
}
