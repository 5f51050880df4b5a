/*
 * Wires the activity's two click handlers. The constructor finds both buttons in the source view
 * and attaches listeners; unbind detaches them and drops every reference.
 */
package com.brarino.ren.ui.user.cash.cash;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.brarino.ren.R;

public class MyCashListActivity_ViewBinding implements Unbinder {
  private MyCashListActivity target;

  private View navigationWithdrawalView;

  private View navigationBackView;

  public MyCashListActivity_ViewBinding(final MyCashListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id; the string names the target method in
    // that error.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.navigation_withdrawal, "method 'navigationWithdrawal'");
    navigationWithdrawalView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has handled the
    // previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigationWithdrawal();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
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
    MyCashListActivity target = this.target;
    // A second unbind fails here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    navigationWithdrawalView.setOnClickListener(null);
    navigationWithdrawalView = null;
    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
  }
}
