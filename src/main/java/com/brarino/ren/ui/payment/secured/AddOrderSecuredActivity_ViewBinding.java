/*
 * Connects the activity's back control to onNavigationBack and removes that link on unbind. It
 * throws if the layout lacks the required view.
 */
package com.brarino.ren.ui.payment.secured;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class AddOrderSecuredActivity_ViewBinding implements Unbinder {
  private AddOrderSecuredActivity target;

  private View navigationBackView;

  public AddOrderSecuredActivity_ViewBinding(AddOrderSecuredActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    navigationBackView = view;
    // ButterKnife's debouncing listener suppresses near-simultaneous repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    AddOrderSecuredActivity target = this.target;
    // A second unbind fails here, because the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
  }
}
