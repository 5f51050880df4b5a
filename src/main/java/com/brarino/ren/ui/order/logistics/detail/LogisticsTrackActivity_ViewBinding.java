/*
 * ButterKnife binding for the activity: it finds the required back-navigation view and routes its
 * clicks to onNavigationBack; unbind detaches that listener and drops both references.
 */
package com.brarino.ren.ui.order.logistics.detail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class LogisticsTrackActivity_ViewBinding implements Unbinder {
  private LogisticsTrackActivity target;

  private View clickView;

  public LogisticsTrackActivity_ViewBinding(final LogisticsTrackActivity target, View source) {
    this.target = target;

    View clickView;
    clickView = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    this.clickView = clickView;
    clickView.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onNavigationBack();
          }
        });
  }

  @Override
  public void unbind() {
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    // Removing the listener stops the view from reaching the activity through the anonymous click
    // handler.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
