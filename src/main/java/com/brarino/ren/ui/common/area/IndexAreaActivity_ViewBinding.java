/*
 * Attaches a debounced click listener to the navigation_back view that calls
 * IndexAreaActivity.onNavigationBack, and keeps that view so unbind can remove the listener.
 */
package com.brarino.ren.ui.common.area;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class IndexAreaActivity_ViewBinding implements Unbinder {
  private IndexAreaActivity target;

  private View backButton;

  public IndexAreaActivity_ViewBinding(final IndexAreaActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    backButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws. No activity fields are nulled, because this binding assigns none.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    backButton.setOnClickListener(null);
    backButton = null;
  }
}
