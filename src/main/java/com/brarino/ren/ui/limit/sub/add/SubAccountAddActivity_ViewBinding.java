/*
 * Finds the required back view in SubAccountAddActivity's layout and sends its debounced clicks to
 * onNavigationBack. unbind removes that listener and drops the references, and it throws if called
 * twice.
 */
package com.brarino.ren.ui.limit.sub.add;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class SubAccountAddActivity_ViewBinding implements Unbinder {
  private SubAccountAddActivity target;

  private View viewNavigationBack;

  public SubAccountAddActivity_ViewBinding(final SubAccountAddActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    viewNavigationBack = view;
    // The debouncing listener ignores repeat clicks until the main thread's next loop.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    // Clearing the listener drops the anonymous class that captured the activity.
    viewNavigationBack.setOnClickListener(null);
    viewNavigationBack = null;
  }
}
