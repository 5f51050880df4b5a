/*
 * Wires SubAccountListActivity to its layout. It looks up the back and add views by id, and the
 * lookup throws if either is missing. Their clicks go through debouncing listeners to
 * onNavigationBack and onNavigationAdd. unbind detaches both listeners and drops every reference,
 * and it may run only once.
 */
package com.brarino.ren.ui.limit.sub;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class SubAccountListActivity_ViewBinding implements Unbinder {
  private SubAccountListActivity target;

  private View viewNavigationBack;

  private View viewNavigationAdd;

  public SubAccountListActivity_ViewBinding(final SubAccountListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    viewNavigationBack = view;
    // DebouncingOnClickListener ignores further clicks until the main thread's next loop, so a
    // quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigationBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.navigation_add, "method 'onNavigationAdd'");
    viewNavigationAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigationAdd();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target was nulled by the first.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    // Clearing the listener drops the anonymous class that captured the activity.
    viewNavigationBack.setOnClickListener(null);
    viewNavigationBack = null;
    viewNavigationAdd.setOnClickListener(null);
    viewNavigationAdd = null;
  }
}
