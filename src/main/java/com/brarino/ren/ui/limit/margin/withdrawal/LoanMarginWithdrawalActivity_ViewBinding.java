/*
 * Connects the withdrawal screen's account view and back view to onNavigationAccount and
 * onNavigationBack, and detaches both in unbind.
 */
package com.brarino.ren.ui.limit.margin.withdrawal;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

/**
 * The fields keep the bound views so that unbind() can detach their click listeners later.
 */
public class LoanMarginWithdrawalActivity_ViewBinding implements Unbinder {
  private LoanMarginWithdrawalActivity target;

  private View view2131230815;

  private View view2131230851;

  public LoanMarginWithdrawalActivity_ViewBinding(final LoanMarginWithdrawalActivity target,
      View source) {
    this.target = target;

    View view;
    // Each view must be present in the activity's layout or binding fails; clicks go through a
    // debouncing listener that drops rapid repeats.
    view = Utils.findRequiredView(source, R.id.navigation_account, "method 'onNavigationAccount'");
    view2131230815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigationAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    view2131230851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are removed before the view references are dropped, so the views no longer point
    // back at the activity.
    view2131230815.setOnClickListener(null);
    view2131230815 = null;
    view2131230851.setOnClickListener(null);
    view2131230851 = null;
  }
}
