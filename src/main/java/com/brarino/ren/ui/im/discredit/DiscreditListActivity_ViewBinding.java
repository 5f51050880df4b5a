/*
 * Connects the activity's navigation_back view to onNavigationBack and removes that link on
 * unbind.
 */
package com.brarino.ren.ui.im.discredit;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class DiscreditListActivity_ViewBinding implements Unbinder {

  private DiscreditListActivity target;
  private View navigationBackView;

  public DiscreditListActivity_ViewBinding(DiscreditListActivity target, View source) {
    this.target = target;
    // Throws an exception naming the method if the layout has no navigation_back view; the view is
    // kept so unbind can detach its listener.
    View view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    navigationBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first one clears target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;
    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
  }
}
