package com.brarino.ren.ui.user.cash.cash;

import android.view.View;

import butterknife.Unbinder;
import butterknife.c.b;

import com.brarino.ren.R;

/**
 * Binds the two navigation clicks to the activity. Unbinding removes the listeners so the views no
 * longer hold the activity.
 */
public class MyCashListActivity_ViewBinding implements Unbinder {
  private MyCashListActivity target;

  private View navigationWithdrawalView;

  private View navigationBackView;

  public MyCashListActivity_ViewBinding(final MyCashListActivity target, View source) {
    this.target = target;

    View view;
    view = butterknife.c.c_2.c(source, R.id.navigation_withdrawal, "method 'navigationWithdrawal'");
    navigationWithdrawalView = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.navigationWithdrawal();
      }
    });
    view = butterknife.c.c_2.c(source, R.id.navigation_back, "method 'onNavigationBack'");
    navigationBackView = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void a() {
    MyCashListActivity target = this.target;
    // The target is nulled on the first call, so unbinding twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The anonymous listeners capture the activity, so they are detached as well as dropped.
    navigationWithdrawalView.setOnClickListener(null);
    navigationWithdrawalView = null;
    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
  }
}
