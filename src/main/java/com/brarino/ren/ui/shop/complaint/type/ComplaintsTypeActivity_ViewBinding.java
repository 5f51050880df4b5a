/*
 * Wires the activity's back button to onNavigationBack and removes that wiring on unbind.
 */
package com.brarino.ren.ui.shop.complaint.type;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class ComplaintsTypeActivity_ViewBinding implements Unbinder {
  private ComplaintsTypeActivity target;

  private View navigationBackView;

  public ComplaintsTypeActivity_ViewBinding(final ComplaintsTypeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    navigationBackView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap
    // finishes the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
  }
}
