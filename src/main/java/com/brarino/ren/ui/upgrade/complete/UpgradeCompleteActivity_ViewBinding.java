/*
 * Wires two views in the activity's layout, the back navigation and the complete button, so that a
 * click on either one calls onClickComplete on the target activity. The constructor stores the
 * target and both views so that unbind can detach the listeners again.
 */
package com.brarino.ren.ui.upgrade.complete;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class UpgradeCompleteActivity_ViewBinding implements Unbinder {
  private UpgradeCompleteActivity target;

  private View navigationBackView;

  private View completeButtonView;

  public UpgradeCompleteActivity_ViewBinding(final UpgradeCompleteActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onClickComplete'");
    navigationBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickComplete();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_upgrade_complete, "method 'onClickComplete'");
    completeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickComplete();
      }
    });
  }

  @Override
  public void unbind() {
    // A second call finds target already null and throws, so unbind may run at most once for each
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
    completeButtonView.setOnClickListener(null);
    completeButtonView = null;
  }
}
