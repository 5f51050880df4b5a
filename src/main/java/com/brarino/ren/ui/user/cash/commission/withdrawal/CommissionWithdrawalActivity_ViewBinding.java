/*
 * Attaches debounced click listeners to navigation_account and navigation_back, forwarding them to
 * onNavigationAccount and onNavigationBack, and removes both in unbind.
 */
package com.brarino.ren.ui.user.cash.commission.withdrawal;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class CommissionWithdrawalActivity_ViewBinding implements Unbinder {
  private CommissionWithdrawalActivity target;

  private View navigationAccountView;

  private View navigationBackView;

  public CommissionWithdrawalActivity_ViewBinding(final CommissionWithdrawalActivity target,
      View source) {
    this.target = target;

    View view;
    // Both views are required: binding throws an exception that names the method if either id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.navigation_account, "method 'onNavigationAccount'");
    navigationAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationAccount();
      }
    });
    // The same local view variable is reused for the second lookup once the first listener is set.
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
    // A second unbind throws because target was cleared the first time. Both listeners are nulled
    // so the views no longer reach the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    navigationAccountView.setOnClickListener(null);
    navigationAccountView = null;
    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
  }
}
