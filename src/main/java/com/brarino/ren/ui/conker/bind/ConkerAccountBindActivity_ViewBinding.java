/*
 * Attaches a debounced click listener on the back view that calls onNavigationBack, and detaches
 * it again in unbind.
 */
package com.brarino.ren.ui.conker.bind;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class ConkerAccountBindActivity_ViewBinding implements Unbinder {
  private ConkerAccountBindActivity target;

  private View viewNavigationBack;

  public ConkerAccountBindActivity_ViewBinding(final ConkerAccountBindActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup: a layout without navigation_back throws here.
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    viewNavigationBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind twice throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewNavigationBack.setOnClickListener(null);
    viewNavigationBack = null;
  }
}
