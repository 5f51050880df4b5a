/*
 * Connects the activity's back view to onNavigationBack through ButterKnife's debouncing listener,
 * which drops rapid repeat clicks. unbind detaches that listener, and the target field marks
 * whether the binding is still live.
 */
package com.brarino.ren.ui.credit;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class CreditAuthActivity_ViewBinding implements Unbinder {
  private CreditAuthActivity target;

  private View navigationBackView;

  public CreditAuthActivity_ViewBinding(final CreditAuthActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no navigation_back view. The quoted text only names this binding in
    // that error.
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    navigationBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling target below means a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
  }
}
