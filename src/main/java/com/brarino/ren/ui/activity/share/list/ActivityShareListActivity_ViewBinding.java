/*
 * Finds R.id.navigation_back in the activity's view so that a click calls onNavigationBack, which
 * finishes the activity. unbind detaches that listener again.
 */
package com.brarino.ren.ui.activity.share.list;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class ActivityShareListActivity_ViewBinding implements Unbinder {
  private ActivityShareListActivity target;

  private View clickView;

  public ActivityShareListActivity_ViewBinding(final ActivityShareListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    clickView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a burst of taps calls finish once
    // rather than several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    ActivityShareListActivity target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
