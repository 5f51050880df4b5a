/*
 * Binds the activity's back button. It finds the required navigation_back view in the source
 * layout and sends debounced clicks to onNavigationBack; unbind removes the listener again.
 */
package com.brarino.ren.ui.timeline.list;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class MomentListActivity_ViewBinding implements Unbinder {
  private MomentListActivity target;

  private View view;

  public MomentListActivity_ViewBinding(final MomentListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and the string names the method for
    // that error message.
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    MomentListActivity target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view.setOnClickListener(null);
    view = null;
  }
}
