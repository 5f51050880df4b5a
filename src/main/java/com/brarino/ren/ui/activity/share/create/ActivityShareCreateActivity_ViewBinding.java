/*
 * Links the activity's back image to onNavigationBack and undoes the link on unbind. The
 * constructor sets up the listener, and unbind may run only once.
 */
package com.brarino.ren.ui.activity.share.create;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class ActivityShareCreateActivity_ViewBinding implements Unbinder {
  private ActivityShareCreateActivity target;

  private View backView;

  public ActivityShareCreateActivity_ViewBinding(ActivityShareCreateActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no image_back view, and the string names the
    // method in that error.
    view = Utils.findRequiredView(source, R.id.image_back, "method 'onNavigationBack'");
    backView = view;
    // The debouncing listener ignores clicks that come too soon after an earlier one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The listener captured the activity from the constructor argument, so it must be removed to
    // drop that reference.
    backView.setOnClickListener(null);
    backView = null;
  }
}
