/*
 * Binds the layout's back navigation view to onClickBack on the activity through a debouncing
 * click listener. unbind clears that listener and drops the references, and a second unbind throws
 * because the target is already null.
 */
package com.brarino.ren.ui.upgrade.custom;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class UpgradeCustomActivity_ViewBinding implements Unbinder {
  private UpgradeCustomActivity target;

  private View navigationBackView;

  public UpgradeCustomActivity_ViewBinding(final UpgradeCustomActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onClickBack'");
    navigationBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
  }
}
