/*
 * Sets PlatformDetailActivity's navigationTitle TextView and wires the navigation_back view to
 * onNavigationBack through a debouncing click listener. unbind nulls the title, removes the
 * listener and marks the binding spent. Both ids are required, so a layout missing either one
 * fails at construction.
 */
package com.brarino.ren.ui.user.platform.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class PlatformDetailActivity_ViewBinding implements Unbinder {
  private PlatformDetailActivity target;

  private View navigationBackView;

  public PlatformDetailActivity_ViewBinding(final PlatformDetailActivity target, View source) {
    this.target = target;

    View view;
    target.navigationTitle = Utils.findRequiredViewAsType(source, R.id.navigation_title, "field 'navigationTitle'", TextView.class);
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
    PlatformDetailActivity target = this.target;
    // A repeated unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationTitle = null;

    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
  }
}
