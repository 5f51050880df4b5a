/*
 * Links the activity's navigation_back view to onNavigationBack through a debounced click
 * listener, and removes that link on unbind.
 */
package com.brarino.ren.ui.credit.person2.detail2;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class CreditAuthPersonDetail2Activity_ViewBinding implements Unbinder {
  private CreditAuthPersonDetail2Activity target;

  private View navigationBackView;

  public CreditAuthPersonDetail2Activity_ViewBinding(final CreditAuthPersonDetail2Activity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout has no navigation_back view, so the activity's layout must contain one.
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
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
  }
}
