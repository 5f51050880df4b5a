/*
 * Wires the search activity's back view to onNavigationBack and removes that wiring in unbind.
 */
package com.brarino.ren.ui.limit.sub.add.search;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class SubAccountSearchActivity_ViewBinding implements Unbinder {
  private SubAccountSearchActivity target;

  private View navigationBack;

  public SubAccountSearchActivity_ViewBinding(final SubAccountSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks navigation_back, and the description string
    // names the bound method in that error.
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    navigationBack = view;
    // The debouncing listener ignores a rapid repeat click, so a double tap finishes the activity
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    // target is nulled on the first unbind, so a second call throws here.
    if (this.target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    this.navigationBack.setOnClickListener(null);
    this.navigationBack = null;
  }
}
