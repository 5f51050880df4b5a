/*
 * Attaches the activity's back-navigation click handler to the navigation_back view and detaches
 * it on unbind. The view is required, so binding fails if the layout lacks it. Clicks pass through
 * a debouncing listener that forwards to onNavigationBack.
 */
package com.brarino.ren.ui.limit.repay;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class LimitRepayActivity_ViewBinding implements Unbinder {

  private LimitRepayActivity target;

  private View navigationBackView;

  public LimitRepayActivity_ViewBinding(LimitRepayActivity target,View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    navigationBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of passing silently.
    if (this.target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;
    this.navigationBackView.setOnClickListener(null);
    this.navigationBackView = null;
  }
}
