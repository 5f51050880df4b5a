/*
 * Binds OrderScoreActivity's navigation_back view to onClickBack and detaches that listener on
 * unbind.
 */
package com.brarino.ren.ui.order.score;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class OrderScoreActivity_ViewBinding implements Unbinder {
  private OrderScoreActivity target;

  private View viewNavigationBack;

  public OrderScoreActivity_ViewBinding(final OrderScoreActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no navigation_back view, so the activity layout must define that
    // id.
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onClickBack'");
    viewNavigationBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind fails here. Clearing the listener stops the view from holding the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewNavigationBack.setOnClickListener(null);
    viewNavigationBack = null;
  }
}
