/*
 * Binds the order status activity's money text field and attaches click listeners to the complete
 * and back buttons, then undoes all of it in unbind.
 */
package com.brarino.ren.ui.increment.detail.status;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class IncrementOrderStatusActivity_ViewBinding implements Unbinder {
  private IncrementOrderStatusActivity target;

  /**
   * Clickable views are kept so unbind can remove their listeners.
   */
  private View viewIncrementOrderStatusComplete;

  private View viewNavigationBack;

  public IncrementOrderStatusActivity_ViewBinding(final IncrementOrderStatusActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id, naming the field or method in the message.
    target.tvIncrementOrderStatusMoney = Utils.findRequiredViewAsType(source, R.id.tv_increment_order_status_money, "field 'tvIncrementOrderStatusMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_increment_order_status_complete, "method 'completeClicked'");
    viewIncrementOrderStatusComplete = view;
    // The debouncing listener drops a click that arrives right after another, so a quick double
    // tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.completeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    viewNavigationBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    IncrementOrderStatusActivity target = this.target;
    // A second unbind throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIncrementOrderStatusMoney = null;

    viewIncrementOrderStatusComplete.setOnClickListener(null);
    viewIncrementOrderStatusComplete = null;
    viewNavigationBack.setOnClickListener(null);
    viewNavigationBack = null;
  }
}
