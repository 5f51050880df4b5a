/*
 * Holds the ButterKnife bindings for ConkerNotificationActivity. The constructor finds the
 * navigation_back view and routes its debounced clicks to onNavigationBack. unbind detaches that
 * listener and can run only once.
 */
package com.brarino.ren.ui.conker.notification;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class ConkerNotificationActivity_ViewBinding implements Unbinder {
  private ConkerNotificationActivity target;

  private View navigationBackButton;

  public ConkerNotificationActivity_ViewBinding(final ConkerNotificationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, so the activity's layout must contain a
    // navigation_back view.
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    navigationBackButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    ConkerNotificationActivity target = this.target;
    // The first unbind nulls the target, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    navigationBackButton.setOnClickListener(null);
    navigationBackButton = null;
  }
}
