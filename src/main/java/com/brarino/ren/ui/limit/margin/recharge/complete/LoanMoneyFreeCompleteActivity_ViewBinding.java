package com.brarino.ren.ui.limit.margin.recharge.complete;

import android.view.View;

import butterknife.Unbinder;
import butterknife.c.b;
import butterknife.c.c_2;

import com.brarino.ren.R;

/**
 * The fields keep the bound views so that a() can detach their click listeners later.
 */
public class LoanMoneyFreeCompleteActivity_ViewBinding implements Unbinder {
  private LoanMoneyFreeCompleteActivity target;

  private View view2131230851;

  private View view2131230819;

  public LoanMoneyFreeCompleteActivity_ViewBinding(final LoanMoneyFreeCompleteActivity target,
      View source) {
    this.target = target;

    View view;
    view = c_2.c(source, R.id.navigation_back, "method 'onNavigationBack'");
    view2131230851 = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.onNavigationBack();
      }
    });
    // The submit button is bound to onNavigationBack too, so it only closes the screen.
    view = c_2.c(source, R.id.btn_loan_money_free_complete_submit, "method 'onNavigationBack'");
    view2131230819 = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void a() {
    // Unbinding is allowed once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131230851.setOnClickListener(null);
    view2131230851 = null;
    view2131230819.setOnClickListener(null);
    view2131230819 = null;
  }
}
