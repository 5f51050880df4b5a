/*
 * Connects the completion screen's back view and submit button to onNavigationBack, and unbind
 * removes those click listeners again.
 */
package com.brarino.ren.ui.limit.margin.recharge.complete;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

/**
 * The fields keep the bound views so that unbind() can detach their click listeners later.
 */
public class LoanMoneyFreeCompleteActivity_ViewBinding implements Unbinder {
  private LoanMoneyFreeCompleteActivity target;

  private View view2131230851;

  private View view2131230819;

  public LoanMoneyFreeCompleteActivity_ViewBinding(final LoanMoneyFreeCompleteActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the layout lacks the view, so both ids must exist in
    // activity_loan_margin_recharge_complete. DebouncingOnClickListener drops a click that arrives
    // right after another one.
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    view2131230851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigationBack();
      }
    });
    // The submit button also calls onNavigationBack, so pressing it just finishes the activity.
    view = Utils.findRequiredView(source, R.id.btn_loan_money_free_complete_submit, "method 'onNavigationBack'");
    view2131230819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    // unbind may run only once; the first call clears target, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are detached before the references are dropped, so the views keep no link to the
    // activity.
    view2131230851.setOnClickListener(null);
    view2131230851 = null;
    view2131230819.setOnClickListener(null);
    view2131230819 = null;
  }
}
