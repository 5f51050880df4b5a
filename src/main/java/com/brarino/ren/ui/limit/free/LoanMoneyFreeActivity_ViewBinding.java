/*
 * Connects the activity's back view to onNavigationBack through a debouncing click listener, and
 * detaches it on unbind.
 */
package com.brarino.ren.ui.limit.free;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class LoanMoneyFreeActivity_ViewBinding implements Unbinder {

  private LoanMoneyFreeActivity target;

  private View navigationBackView;

  public LoanMoneyFreeActivity_ViewBinding(final LoanMoneyFreeActivity target, View source) {
    this.target = target;

    View view;
    // The lookup is required: if the layout lacks this id the constructor throws, and no listener
    // is set.
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    navigationBackView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onNavigationBack();
          }
        });
  }

  @Override
  public void unbind() {
    // A second unbind throws, so each binding object can be released only once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    // Removing the listener drops the anonymous class, which captured the activity.
    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
  }
}
